package com.obrinex.wallpaper.background.util.customView.zoomImage

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The 4K wallpaper image view. The code uses it only as an ImageView (zoom is not rebuilt).
 */
class ZoomImageview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** onSingleTap runs on each single tap on the image. */
    fun setSingleTapZoomImageView(onSingleTap: () -> Unit) = setOnClickListener { onSingleTap() }
}
