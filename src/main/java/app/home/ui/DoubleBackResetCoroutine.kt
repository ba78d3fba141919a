package app.home.ui

import com.obrinex.wallpaper.background.ui.home.HomeFragment
import kotlinx.coroutines.delay

/**
 * After two seconds clears wasAdRequested; cancelling during the delay leaves it set.
 */
suspend fun HomeFragment.doubleBackResetCoroutine() {
    delay(2000)
    wasAdRequested = false
}
