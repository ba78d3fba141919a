/*
 * Extension functions on DetailsFragment that fill the details ViewPager2 and connect its adapter
 * callbacks to the fragment. baseTypeApi chooses both the adapter and the loader. Paged flows from
 * viewModel go into detailsPagingAdapter after it is cleared, while the favourite-category case
 * fills detailsListFavAdapter from LiveData. getDataFav starts the chain: on its first emission it
 * runs setupViewTypeApi and then setUpViewPager. The callback functions send like, download, apply
 * and report actions to detailsViewModel and to fragment methods, and most of them post a tracking
 * event first.
 */
package com.obrinex.wallpaper.background.ui.details

import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.viewpager2.widget.ViewPager2
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.sendEmailReport
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategoryFAV
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchKey
import com.obrinex.wallpaper.background.util.customView.viewanimator.ViewAnimator
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Jumps to currentPosition without animation and then adds a page callback. getDataFav calls this
 * after setupViewTypeApi has set the adapter, and each call adds one more callback.
 */
fun DetailsFragment.setUpViewPager() {
    binding.viewPager.apply {
        setCurrentItem(currentPosition, false)
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps baseTypeApi.position in step with the page the user is on.
                baseTypeApi.position = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}

/**
 * Every favourites emission replaces detailsPagingAdapter.items, but isRecommendPending lets the
 * pager setup run only once. For example, three emissions replace items three times and call
 * setupViewTypeApi once. collectLatest cancels the handling of an older list when a newer one
 * arrives.
 */
@Suppress("DEPRECATION")
fun DetailsFragment.getDataFav() {
    lifecycleScope.launch {
        viewModel.mainRepository.value.observeFavourites().collectLatest {
            detailsPagingAdapter.items = it
            if (!isRecommendPending) {
                setupViewTypeApi()
                setUpViewPager()
                isRecommendPending = true
            }
        }
    }
}

/**
 * Gives the pager the adapter and the loader of the screen's request type; typeApiModel kinds
 * without a loader here leave the pager as it is.
 */
fun DetailsFragment.setupViewTypeApi() {
    when (val typeApi = baseTypeApi) {
        is TypeApiHome -> {
            binding.viewPager.adapter = detailsPagingAdapter
            getDataHomeWallpaper(typeApi)
        }
        is TypeApiInCategory -> {
            binding.viewPager.adapter = detailsPagingAdapter
            getDataInCategory(typeApi)
        }
        is TypeApiInCategoryFAV -> {
            // The favourite category uses the plain list adapter, so its pages come from LiveData
            // instead of PagingData.
            binding.viewPager.adapter = detailsListFavAdapter
            getDataCategoryFav()
        }
        is TypeApiSearchKey -> {
            binding.viewPager.adapter = detailsPagingAdapter
            getDataSearchKey(typeApi)
        }
    }
}

fun DetailsFragment.getDataHomeWallpaper(typeApiHome: TypeApiHome) {
    // Clears the adapter at once so pages from an earlier request are not shown while the new flow
    // starts. The lifecycle overload is used because this line runs outside a coroutine.
    detailsPagingAdapter.submitData(lifecycle, PagingData.empty())
    lifecycleScope.launch {
        // distinctUntilChanged drops an emission equal to the previous one. collectLatest cancels
        // a pending submitData when a newer PagingData arrives.
        viewModel.loadHome(typeApiHome).distinctUntilChanged().collectLatest {
            detailsPagingAdapter.submitData(it)
        }
    }
}

fun DetailsFragment.getDataInCategory(typeApiInCategory: TypeApiInCategory) {
    detailsPagingAdapter.submitData(lifecycle, PagingData.empty())
    lifecycleScope.launch {
        // The three onboarding tabs use loadInCategory and the category screen uses
        // loadInCategoryAlt. Any other idTabFm yields null, so the ?. skips collection and the
        // adapter stays empty after the clear above.
        when (typeApiInCategory.idTabFm) {
            Constants.TAB_ON_BOARDING_1 -> {
                viewModel.loadInCategory(typeApiInCategory).distinctUntilChanged()
            }

            Constants.TAB_ON_BOARDING_2 -> {
                viewModel.loadInCategory(typeApiInCategory).distinctUntilChanged()

            }

            Constants.TAB_ON_BOARDING_3 -> {
                viewModel.loadInCategory(typeApiInCategory).distinctUntilChanged()

            }

            Constants.CATEGORY_FRAGMENT -> {
                viewModel.loadInCategoryAlt(typeApiInCategory).distinctUntilChanged()
            }

            else -> null
        }?.collectLatest {
            detailsPagingAdapter.submitData(it)
        }
    }
}

fun DetailsFragment.getDataCategoryFav() {
    // Observing with viewLifecycleOwner ties the updates to the view's lifetime. Each update is
    // copied into a mutable list because callbackListFavAdapter later removes pages by index.
    viewModel.favWallpapers.observe(viewLifecycleOwner) {
        detailsListFavAdapter.apply { wallpapers = it.toMutableList(); notifyDataSetChanged() }
    }
}

fun DetailsFragment.getDataSearchKey(typeApiSearchKey: TypeApiSearchKey) {
    // Follows the same clear-then-collect order as getDataHomeWallpaper, but for the search
    // request.
    detailsPagingAdapter.submitData(lifecycle, PagingData.empty())
    lifecycleScope.launch {
        viewModel
            .loadSearchKey(typeApiSearchKey)
            .distinctUntilChanged()
            .collectLatest {
                detailsPagingAdapter.submitData(it)
            }
    }
}


fun DetailsFragment.callbackPagingAdapter() {
    detailsPagingAdapter.apply {
        // Both callbacks store the list they receive as the adapter's items. The first ends with
        // the liked icon and a pulse animation, and the second ends with the unliked icon. For
        // category_id 53 only the heart image is swapped in place; any other category rebinds the
        // page at position.
        onLikeClick = { wallpaper, position, isLike, ivLike ->
            AppLogEvent.postEvent(Event.v4_Wall_Detail_Fav_Clicked)
            detailsViewModel.setFavourite(wallpaper, isLike,
                {
                    ViewAnimator.animate(ivLike).pulse().duration(250).start()
                    detailsPagingAdapter.items = it
                    if (wallpaper.category_id != 53) {
                        notifyItemChanged(position)
                    } else {
                        ivLike.loadImageDrawable(R.drawable.ic_like_wallpaper)
                    }
                },
                {
                    detailsPagingAdapter.items = it
                    if (wallpaper.category_id != 53) {
                        notifyItemChanged(position)
                    } else {
                        ivLike.loadImageDrawable(R.drawable.ic_unlike_wallpaper)
                    }
                }
            )
        }

        // The lambda ends with null, which is the value it hands back to the adapter.
        onActionClick = { typeDialog, wallpaper ->
            AppLogEvent.postEvent(Event.v4_Wall_Detail_Download_Image_Clicked)
            openDialogOption(null, typeDialog, wallpaper)
            null
        }

        onSetWallpaperClick = { view, typeDialog, wallpaper ->
            AppLogEvent.postEvent(Event.v4_Wall_Detail_Apply_Image_Clicked)
            setClickSetWallpaper(view, typeDialog, wallpaper)
        }

        // A download first sets clickDownloadLive and then goes through the permission check.
        // Applying calls actionDownloadLive(false, …) directly, with no permission check on this
        // path.
        onPlayClick = { isDownload, wallpaper ->
            if (isDownload) {
                AppLogEvent.postEvent(Event.v4_Wall_Detail_Download_Live_Clicked)
                clickDownloadLive = true
                checkPermissionDownloadWallpaperLive(wallpaper)
            } else {
                AppLogEvent.postEvent(Event.v4_Wall_Detail_Apply_Live_Clicked)
                actionDownloadLive(false, wallpaper)
            }
        }

        // requireContext throws if the fragment is no longer attached when the click arrives.
        onAuthorClick = { wallpaper ->
            Log.i("binbon", "Line 197 callbackPagingAdapter in DetailsFragmentExt.kt: ")
            requireContext().sendEmailReport(wallpaper)
        }
    }
}

/**
 * Same actions as callbackPagingAdapter for the favourites list adapter, but an unlike here
 * removes the page instead of redrawing it.
 */
fun DetailsFragment.callbackListFavAdapter() {
    detailsListFavAdapter.apply {
        onLikeChanged = { wallpaper, position, isLike, ivLike ->
            AppLogEvent.postEvent(Event.v4_Wall_Detail_Fav_Clicked)
            detailsViewModel.setFavourite(wallpaper, isLike,
                {},
                {
                    // Only the second callback changes the pager. After the removal, a page that
                    // still exists at position keeps it, or else the previous page is shown, and
                    // an empty list pops the screen. For example, removing position 2 of 3 leaves
                    // size 2, so the pager moves to 1. Removing position 0 of 1 leaves size 0, so
                    // the screen is popped.
                    detailsListFavAdapter.apply { wallpapers.removeAt(position); notifyDataSetChanged() }
                    if (position < detailsListFavAdapter.wallpapers.size) {
                        binding.viewPager.currentItem = position
                    } else if (position > 0) {
                        binding.viewPager.currentItem = position - 1
                    } else {
                        findNavController().popBackStack()
                    }
                }
            )
        }

        onSetWallpaper = { typeDialog, wallpaper ->
            AppLogEvent.postEvent(Event.v4_Wall_Detail_Download_Image_Clicked)
            openDialogOption(null, typeDialog, wallpaper)
            null
        }

        onImageLoaded = { view, typeDialog, wallpaper ->
            AppLogEvent.postEvent(Event.v4_Wall_Detail_Apply_Image_Clicked)
            setClickSetWallpaper(view, typeDialog, wallpaper)
        }

        onOptionToggle = { isDownload, wallpaper ->
            if (isDownload) {
                AppLogEvent.postEvent(Event.v4_Wall_Detail_Download_Live_Clicked)
                clickDownloadLive = true
                checkPermissionDownloadWallpaperLive(wallpaper)
            } else {
                AppLogEvent.postEvent(Event.v4_Wall_Detail_Apply_Live_Clicked)
                actionDownloadLive(false, wallpaper)
            }
        }

        onAuthorClick = { wallpaper ->
            requireContext().sendEmailReport(wallpaper)
        }
    }
}

/**
 * Upper-casing with Locale.US keeps the comparison independent of the device language.
 * TextUtils.equals also accepts null. On the two matching manufacturers the home wallpaper is set
 * directly without a dialog; every other device gets the option dialog with the image view.
 */
fun DetailsFragment.setClickSetWallpaper(
    imageView: ImageView,
    typeOptionDialog: TypeOptionDialog,
    wallpaperModel: WallpaperModel
) {
    val manufacturer = Build.MANUFACTURER.uppercase(Locale.US)
    if (TextUtils.equals(
            manufacturer,
            Constants.DEVICE_XIAOMI
        ) || TextUtils.equals(
            manufacturer,
            Constants.DEVICE_VIVO
        )
    ) {
        setWallpaper(imageView, TypeActionInOption.SET_WALLPAPER_HOME)
    } else {
        openDialogOption(imageView, typeOptionDialog, wallpaperModel)
    }
}
