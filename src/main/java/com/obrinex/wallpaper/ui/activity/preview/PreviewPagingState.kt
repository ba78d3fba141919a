package com.obrinex.wallpaper.ui.activity.preview

import com.example.myapplication.R
import com.obrinex.wallpaper.background.extension.visible

/**
 * The first page of the paged preview list is on screen (setUpViewPager): the interstitial check
 * runs then, as it does on a connectivity change (premium users get none).
 */
fun PreviewActivity.showAdsFirst() = interAdsUtil.checkShow(this, false, false)

/** Remembers how far the paged list had loaded when its first page showed. */
fun PreviewActivity.setCountLoading(position: Int) {
    countLoading = position
}

/**
 * The paged list failed to load (moveToFromImageNetwork): the dark overlay covers the pager and the
 * screen closes, as setUpViewPager does for an empty list.
 */
fun showEmptyDataItem(activity: PreviewActivity) {
    activity.binding?.layoutLoadingOnStart?.apply {
        visible()
        setBackgroundColor(activity.resources.getColor(R.color.black_0B0C15))
    }
    activity.onBackPressedDispatcher.onBackPressed()
}

/**
 * The paged list has loaded (moveToFromImageNetwork): the pager moves to the wallpaper the screen was
 * opened on.
 */
fun setPositionWhen(activity: PreviewActivity) {
    activity.binding?.vpPreview?.setCurrentItem(activity.position, false)
}
