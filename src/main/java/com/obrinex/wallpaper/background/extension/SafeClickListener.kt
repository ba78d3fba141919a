/*
 * Drops clicks that arrive within defaultInterval ms of the last accepted one, measured on the
 * monotonic elapsedRealtime clock; e.g. with 1000, clicks at 5000 and 5400 ms run only the first.
 */
package com.obrinex.wallpaper.background.extension

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 0,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
