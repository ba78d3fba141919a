/*
 * Flags Constants.showAdsToRate, resets the preview back counter, waits 500 ms, then finishes
 * PreviewActivity; the set-wallpaper inters event is logged after finish() is requested.
 */
package com.obrinex.wallpaper.ui.activity.preview

import com.obrinex.project.extension.Constants
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import kotlinx.coroutines.delay

internal suspend fun PreviewActivity.showInterAdsThenFinish() {
    Constants.showAdsToRate = true
    interAdsBackUtil.numberCheckShowInterBackInPreview = 0
    delay(500)
    finish()
    AppLogEvent.logEvent(EventKey.V2_Preview_Show_Inters_SetWPP)
}
