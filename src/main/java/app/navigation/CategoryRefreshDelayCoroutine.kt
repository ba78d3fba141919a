package app.navigation

import app.databinding.CategoryScreenBinding
import com.obrinex.wallpaper.background.ui.category.CategoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Scrolls the category list back to the top shortly after a refresh.
suspend fun CoroutineScope.CategoryRefreshDelayCoroutine(fragment: CategoryFragment) {
    // If the scope is cancelled during the 500 ms wait, no scroll happens. The binding must still
    // be set once the wait ends.
    delay(500)
    (fragment.binding!! as CategoryScreenBinding).rvCategory.scrollToPosition(0)
}
