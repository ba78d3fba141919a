package com.obrinex.wallpaper.background.util.customView.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The wallpaper image view of the details pages. The code uses it only as an ImageView (pinch
 * zoom is not rebuilt).
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
