/*
 * Defines a file-private, argument-less callback whose body does nothing.
 */
package com.obrinex.wallpaper.ui.activity.preview

private val ShowDialogRateAppNewNoOp: () -> Unit = { }
