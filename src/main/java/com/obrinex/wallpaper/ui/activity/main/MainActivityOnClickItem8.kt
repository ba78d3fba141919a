/*
 * Provides one shared click handler that ignores the clicked view.
 */
package com.obrinex.wallpaper.ui.activity.main

import android.view.View

internal object MainActivityOnClickItem8 : (View) -> Unit {
    override fun invoke(view: View) {

    }

}
