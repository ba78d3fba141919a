/*
 * Parameterless callback that does nothing, for places needing a () -> Unit.
 */
package com.obrinex.wallpaper.ui.activity.preview

internal object PreviewClickNoOp : () -> Unit {
    override fun invoke() = Unit
}
