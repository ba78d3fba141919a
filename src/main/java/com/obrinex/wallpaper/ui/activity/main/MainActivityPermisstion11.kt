/*
 * A no-argument callback that does nothing and returns null.
 */
package com.obrinex.wallpaper.ui.activity.main

internal object MainActivityPermisstion11 : () -> Any? {
    override fun invoke() = null
}
