package app.tabhot

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun TabHotFragment.refreshData() {
    binding.swfLayout.setOnRefreshListener {
        getDataWallpaper()
        lifecycleScope.launch {
            // Waits 500 ms after the reload starts before scrolling to the top.
            delay(500)
            binding.rvTabBoarding1.scrollToPosition(0)
        }
    }
}
