/*
 * A file-private copy of showDownloadAdsThenFinish: resets the counter, waits 500 ms, logs the
 * event and finishes.
 */
package com.obrinex.wallpaper.ui.activity.preview

import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import kotlinx.coroutines.delay

private suspend fun PreviewActivity.showDownloadAdsThenFinishRetry() {
    interAdsBackUtil.numberCheckShowInterBackInPreview = 0
    delay(500)
    AppLogEvent.logEvent(EventKey.V2_Preview_Show_Inters_Download)
    finish()
}
