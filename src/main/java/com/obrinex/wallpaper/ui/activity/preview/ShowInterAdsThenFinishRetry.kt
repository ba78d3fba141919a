/*
 * A file-private copy of showInterAdsThenFinish that sets showAdsToRate, resets the counter, waits
 * 500 ms, finishes, then logs.
 */
package com.obrinex.wallpaper.ui.activity.preview

import com.obrinex.project.extension.Constants
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import kotlinx.coroutines.delay

private suspend fun PreviewActivity.showInterAdsThenFinishRetry() {
    Constants.showAdsToRate = true
    interAdsBackUtil.numberCheckShowInterBackInPreview = 0
    delay(500)
    finish()
    AppLogEvent.logEvent(EventKey.V2_Preview_Show_Inters_SetWPP)
}
