package com.obrinex.wallpaper.util.customView.animationTabLayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The filter tab bar of the older version's main screen (NEW / TOP / TRENDING / RANDOM), a
 * ChipNavigationBar-like view (its item views are CnbHorizontal/VerticalMenuItemBinding with a
 * view.BadgeImageView icon). Only what the main screen calls: select an item by its id and listen
 * for selections. An item is the child view whose id is the item id (R.id.newtab ...).
 */
class AnimationTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onItemSelected: ((Int) -> Unit)? = null

    /** Marks the item with this id selected (the others not) and, if asked, tells the listener. */
    fun setItemSelected(id: Int, isSelected: Boolean = true, dispatchAction: Boolean = true) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = isSelected && child.id == id
        }
        if (isSelected && dispatchAction) onItemSelected?.invoke(id)
    }

    /** The listener gets the id of each item selected from now on; a tap on an item selects it. */
    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelected = listener
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.setOnClickListener { setItemSelected(child.id) }
        }
    }
}
