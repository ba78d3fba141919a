/*
 * Adjusts the home fragment's view binding by recoloring its tab layout and hiding
 * binding.layoutBlockAds one second after being called.
 */
package app.home.ui

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obrinex.wallpaper.background.ui.home.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.util.hide

/**
 * The color resource sets only the selected-tab indicator, while the tab text always uses the same
 * fixed unselected and selected colors.
 */
fun applyTabColors(@ColorRes color: Int, fragment: HomeFragment) = with(fragment) {
  binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), color))
  binding.tabLayout.setTabTextColors(
    ContextCompat.getColor(requireContext(), com.obrinex.wallpaper.background.R.color.color_505050),
    ContextCompat.getColor(requireContext(), com.obrinex.wallpaper.background.R.color.white)
  )
}

fun HomeFragment.showNativeAds() {
  lifecycleScope.launch {
    // This runs in lifecycleScope, so the hide is skipped if that scope is cancelled before 1000
    // ms pass.
    delay(1000)
    binding.layoutBlockAds.hide()
  }
}
