/*
 * Listener that receives splash progress values and an error signal.
 */
package com.obrinex.wallpaper.ads.appopensplash

interface AdsLifeRx {
    fun onProgress(progress: Int)
    fun onError()
}
