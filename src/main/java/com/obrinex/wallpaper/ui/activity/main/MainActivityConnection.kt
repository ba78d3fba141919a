/*
 * Shows a connection-restored banner on MainActivity, then reports success to mainViewModel.
 */
package com.obrinex.wallpaper.ui.activity.main

import androidx.core.content.ContextCompat
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.visible
import com.example.myapplication.R
import kotlinx.coroutines.delay

internal suspend fun MainActivity.showConnectionSuccess() {
    binding?.layoutConnectionNetwork?.setBackgroundColor(ContextCompat.getColor(this,com.example.crossadseco.R.color.bg_has_network))
    binding?.tvConnectionNetwork?.text = resources.getString(R.string.connection_is_good)
    binding?.layoutConnectionNetwork?.visible()

    // Keep the "connection is good" banner on screen for three seconds
    delay(3000)

    binding?.layoutConnectionNetwork?.gone()
    // This runs only after the banner is hidden. If the calling coroutine is cancelled during the
    // delay, both the hide and this report are skipped.
    mainViewModel.setConnectionSuccess(true)
}
