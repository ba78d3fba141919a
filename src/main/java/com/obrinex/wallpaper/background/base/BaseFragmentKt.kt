/*
 * Holds only a file-private log tag constant.
 */
package com.obrinex.wallpaper.background.base

private const val TAG = "BaseFragment"
