/*
 * Clears the fragment's wasAdRequested flag two seconds after this code is started in the
 * fragment's lifecycle scope.
 */
package app.home.ui

import com.obrinex.wallpaper.background.ui.home.HomeFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun HomeFragment.doubleBackResetCoroutine() {
    // If the calling scope is cancelled during this wait, wasAdRequested stays unchanged.
    delay(2000)
    wasAdRequested = false
}

/**
 * Starts doubleBackResetCoroutine in the fragment's lifecycle scope (BackPressCallback).
 */
fun HomeFragment.launchDoubleBackReset() = lifecycleScope.launch { doubleBackResetCoroutine() }
