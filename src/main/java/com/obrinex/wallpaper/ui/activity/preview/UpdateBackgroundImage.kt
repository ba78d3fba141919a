/*
 * Loads a blurred background from the current pager item's thumbnail path, appended to a fixed
 * base URL; throws if binding is null.
 */
package com.obrinex.wallpaper.ui.activity.preview

import com.obrinex.wallpaper.extension.loadImageUriBlur

private suspend fun PreviewActivity.updateBackgroundImage() {
    binding?.ivBackground!!.loadImageUriBlur(
        "https://images.example/api" +
                previewPagingDataAdapter.snapshot()[binding?.vpPreview?.currentItem!!]?.thumb?.path
    )
}
