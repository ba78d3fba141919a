package app.tabhot

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun TabHotFragment.refreshData() {
    binding.swipeRefresh.setOnRefreshListener {
        getDataWallpaper()
        lifecycleScope.launch {
            // Waits 500 ms after the reload starts before calling f0(0).
            delay(500)
            binding.tabRecyclerView.f0(0)
        }
    }
}
