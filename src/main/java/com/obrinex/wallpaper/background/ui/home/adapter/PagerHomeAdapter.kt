/*
 * Supplies the six pages of the home view pager: a home tab, three tabs titled by the first three
 * categories, then category and settings tabs. getItem creates a new fragment for a position only
 * when the FragmentManager does not already hold one for it. The list and context are used only to
 * build page titles.
 */
package com.obrinex.wallpaper.background.ui.home.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding1.TabBoarding1Fragment
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding2.TabBoarding2Fragment
import com.obrinex.wallpaper.background.ui.home.child.tabBoarding3.TabBoarding3Fragment
import com.obrinex.wallpaper.background.ui.home.child.tabCategory.TabCategoryFragment
import com.obrinex.wallpaper.background.ui.home.child.tabHome.TabHomeFragment
import com.obrinex.wallpaper.background.ui.home.child.tabSetting.TabSettingFragment

/**
 * With this behavior, only the visible page's fragment reaches the resumed state, and the others
 * stop at started.
 */
class PagerHomeAdapter(fragment: FragmentManager, var list: List<CategoriesModel>, var context: Context) : FragmentPagerAdapter(fragment,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment? = when (position) {
            0 -> TabHomeFragment()
            1 -> TabBoarding1Fragment()
            2 -> TabBoarding2Fragment()
            3 -> TabBoarding3Fragment()
            4 -> TabCategoryFragment()
            5 -> TabSettingFragment()
            else -> null
        }
        // getCount keeps positions within 0..5, and each of those positions matches a branch
        // above.
        return fragment!!
    }

    override fun getCount(): Int = 6

    override fun getPageTitle(position: Int): CharSequence {
        return when(position){
            0 -> context.resources.getString(R.string.home)
            else -> when (position) {
                // Pages 1 to 3 take their titles from list indices 0 to 2, so the list must hold
                // at least three categories or this throws IndexOutOfBoundsException. For example,
                // position 2 shows list[1].name.
                1 -> list.get(0).name
                2 ->  list.get(1).name
                3 ->  list.get(2).name
                4 -> context.resources.getString(R.string.category)
                5 -> context.resources.getString(R.string.setting)
                else -> ""
            }
        }
    }
}
