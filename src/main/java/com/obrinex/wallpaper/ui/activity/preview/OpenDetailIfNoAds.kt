/*
 * Click callback that opens DetailActivity for the captured wallpaper, using the captured
 * TransformationLayout as the transition source, only while the activity's isShowAds flag is
 * false. It logs the image-click event only in that case.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.util.Log
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.ui.activity.detail.DetailActivity
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.skydoves.transformationlayout.TransformationLayout

internal class OpenDetailIfNoAds(
    private val activity: PreviewActivity,
    private val wallpaper: WallpaperModel,
    private val transformationLayout: TransformationLayout
) : Function0<Unit> {
    override fun invoke() {
        Log.i("dev_trace", "Line 351 callBackAdapter in PreviewActivity.kt: ")
        if (!activity.isShowAds) {
            // Logging sits inside the check, so a click blocked by isShowAds records no event.
            AppLogEvent.logEvent(EventKey.v2_PreScr_Image_Clicked)
            // The offline flag comes from the wallpaper itself, so DetailActivity gets
            // wallpaper.isOffline.
            DetailActivity.open(
                activity,
                wallpaper,
                wallpaper.isOffline,
                transformationLayout,
                activity.sharedPrefsHelper
            )
        }
    }
}
