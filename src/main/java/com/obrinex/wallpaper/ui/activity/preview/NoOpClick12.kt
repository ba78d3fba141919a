/*
 * Empty click callback whose invoke does nothing, used where a click must be ignored.
 */
package com.obrinex.wallpaper.ui.activity.preview

internal object NoOpClick12 : Function0<Unit> {
    override fun invoke() {
    }
}
