/*
 * Recolors, relabels and shows the home fragment's connection banner through its binding,
 * suspends, then hides it. The banner views are touched directly, so this is called from a
 * coroutine running on the main thread.
 */
package com.obrinex.wallpaper.background.ui.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.obrinex.wallpaper.background.R
import app.ui.util.hide
import app.ui.util.show2
import kotlinx.coroutines.delay

// Shows the "network connected" bar for three seconds, then hides it again.
suspend fun networkStatusCoroutine(fragment: HomeFragment, context: Context) {
    val chosenColor = ContextCompat.getColor(context, R.color.bg_has_network)
    fragment.binding.layoutConnectionNetwork.setBackgroundColor(chosenColor)
    fragment.binding.tvConnectionNetwork.text =
        fragment.requireContext().getString(R.string.network_connected)
    fragment.binding.layoutConnectionNetwork.show2()
    // The delay is in milliseconds. If the calling coroutine is cancelled during it, hide() is
    // skipped and the banner stays visible.
    delay(3000)
    fragment.binding.layoutConnectionNetwork.hide()
}
