/*
 * Resets the preview back-press inter counter, waits 500 ms, logs the download inters event, then
 * finishes PreviewActivity.
 */
package com.obrinex.wallpaper.ui.activity.preview

import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import kotlinx.coroutines.delay

internal suspend fun PreviewActivity.showDownloadAdsThenFinish() {
    interAdsBackUtil.numberCheckShowInterBackInPreview = 0
    delay(500)
    AppLogEvent.logEvent(EventKey.V2_Preview_Show_Inters_Download)
    finish()
}
