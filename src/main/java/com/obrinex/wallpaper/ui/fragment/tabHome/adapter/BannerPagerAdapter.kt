/*
 * Supplies ViewPager pages for banner images. Each page is inflated from item_image_banner, shows
 * the banner's drawable resource, is added to the container and reports its position through
 * clickItemBanner. destroyItem removes the page again.
 */
package com.obrinex.wallpaper.ui.fragment.tabHome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImageDrawable
import com.obrinex.wallpaper.ui.fragment.tabHome.model.ImageBanner
import com.example.myapplication.R

class BannerPagerAdapter(var listBanner: List<ImageBanner>) : PagerAdapter() {

    var clickItemBanner: ((position: Int) -> Unit)? = null

    override fun getCount(): Int = listBanner.size

    /**
     * instantiateItem returns the page view itself as the key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view = inflater.inflate(R.layout.item_image_banner, container, false)
        val imageView = view.findViewById<ImageView>(R.id.ivBanner)
        listBanner[position].apply {
            imageView.loadImageDrawable(this.resourceId)
        }
        // PagerAdapter expects instantiateItem to attach the page itself, because inflate ran with
        // attachToRoot false.
        container.addView(view)
        view.click {
            clickItemBanner?.invoke(position)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
