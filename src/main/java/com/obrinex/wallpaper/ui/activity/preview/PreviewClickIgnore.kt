/*
 * Click handler that takes a View and does nothing with it.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.view.View

internal object PreviewClickIgnore : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
