/*
 * Pull-to-refresh only scrolls the grid to the top after 500 ms and stops the spinner; it reloads
 * nothing.
 */
package app.home.category

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun TabCategoryFragment.refreshData() {
    binding.swfLayout.setOnRefreshListener {
        lifecycleScope.launch {
            delay(500)
            binding.rvTabCategory.scrollToPosition(TabCategoryFragment.START_INDEX)
            binding.swfLayout.isRefreshing = false
        }
    }
}
