package com.obrinex.wallpaper.util.customView.animationTabLayout.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The icon of an AnimationTabLayout item (cnb_horizontal_menu_item / cnb_vertical_menu_item).
 * Nothing in the tree reads a badge from it, so it is a plain image view.
 */
class BadgeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
