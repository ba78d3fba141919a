/*
 * Shows the favourites screen as tabs over a view pager. initViews starts a favourites load on the
 * view model's scope, attaches a WallpaperPagerAdapter built on the child fragment manager, styles
 * and links the tabs to the pager, wires back to pop the nav stack, and hides the ad container for
 * premium users.
 */
package com.obrinex.wallpaper.background.ui.category

import app.wallpaper.list.WallpaperPagerAdapter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.CategoryFavFragmentArgs
import app.navigation.CategoryFavFragmentBase
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.FragmentCategoryFavBinding
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.util.AppConfig
import app.ui.util.setDebouncedTouchListener

class CategoryFavFragment : CategoryFavFragmentBase<FragmentCategoryFavBinding>(FragmentCategoryFavBinding::inflate) {
    private val args by navArgs<CategoryFavFragmentArgs>()

    val categoryModel: CategoriesModel by lazy { args.categoryModel }

    override fun initViews(view: View) {
        val model = viewModel
        // The load runs on the IO dispatcher in viewModelScope, so it stays off the main thread
        // and lasts as long as the view model, not the view.
        model.viewModelScope.launch(Dispatchers.IO) {
            model
                .getFavouritesSync()
        }

        // The adapter is null if the fragment has no activity, which leaves the pager without
        // pages.
        val wallpaperPagerAdapter = activity?.let {
            // The child fragment manager ties the page fragments to this fragment's lifecycle.
            childFragmentManager.let { fragmentManager ->
                WallpaperPagerAdapter(requireContext(), fragmentManager)
            }
        }
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = wallpaperPagerAdapter
        binding.viewPager.currentItem = 0
        binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.color_filter_new))
        val colorH = ContextCompat.getColor(requireContext(), R.color.color_505050)
        val color = ContextCompat.getColor(requireContext(), R.color.white)
        // The first color is for unselected tabs and the second for the selected tab.
        binding.tabLayout.setTabTextColors(
            colorH,
            color
        )
        // The tabs are built from the adapter's pages, and tab selection and paging stay in sync.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.ivBack.setDebouncedTouchListener {
            // The favourites screen is opened from home, so back returns there.
            findNavController().popBackStack()
        }
        if (AppConfig.isPremium) {
            binding.flAds.visibility = View.GONE
        }
    }

    override fun initListeners(view: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }
}
