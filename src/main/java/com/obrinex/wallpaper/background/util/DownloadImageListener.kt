/*
 * Callback contract for reporting whether an image download succeeded or failed.
 */
package com.obrinex.wallpaper.background.util

interface DownloadImageListener {
    fun onDownloadSuccess()
    fun onDownloadFailed(error: String?)
}
