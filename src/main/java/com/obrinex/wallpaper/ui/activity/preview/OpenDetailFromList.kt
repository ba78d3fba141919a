/*
 * Click callback for a wallpaper in the preview list that logs an image-click event and then opens
 * DetailActivity for the captured wallpaper, with the captured TransformationLayout as the
 * transition source, but only while the activity's isShowAds flag is false.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.util.Log
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.ui.activity.detail.DetailActivity
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.skydoves.transformationlayout.TransformationLayout

internal class OpenDetailFromList(
    private val activity: PreviewActivity,
    private val wallpaper: WallpaperModel,
    private val transformationLayout: TransformationLayout
) : Function0<Unit> {
    override fun invoke() {
        Log.i("dev_trace", "Line 405 callBackAdapter in PreviewActivity.kt: ")
        // The event is logged before the isShowAds check, so it is recorded even when the detail
        // screen is not opened.
        AppLogEvent.logEvent(EventKey.v2_PreScr_Image_Clicked)
        if (!activity.isShowAds) {
            // The third argument is always false here, whatever the wallpaper's isOffline value
            // is.
            DetailActivity.open(
                activity,
                wallpaper,
                false,
                transformationLayout,
                activity.sharedPrefsHelper
            )
        }
    }
}
