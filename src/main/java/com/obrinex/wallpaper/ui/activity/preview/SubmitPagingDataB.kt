/*
 * Suspending handler that passes each PagingData it receives to the activity's
 * previewPagingDataAdapter, bound to the activity's lifecycle.
 */
package com.obrinex.wallpaper.ui.activity.preview

import androidx.paging.PagingData
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel

internal class SubmitPagingDataB(private val activity: PreviewActivity) {
    suspend operator fun invoke(data: PagingData<WallpaperModel>) {
        activity.previewPagingDataAdapter.submitData(activity.lifecycle, data)
    }
}
