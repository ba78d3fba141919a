/*
 * Builds the navigation actions that leave the splash screen: one to home with no arguments, and
 * one to onboarding that carries an isFromSplash flag in its argument Bundle.
 */
package com.obrinex.wallpaper.background.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.R

class SplashFragmentDirections private constructor() {
  private data class ActionSplashFragmentToOnBoardingFragment(
    val isFromSplash: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_splashFragment_to_onBoardingFragment

    /**
     * Builds a fresh Bundle on every call, holding only the isFromSplash boolean under that same
     * key.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromSplash", this.isFromSplash)
        return result
      }
  }

  companion object {
    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    public fun actionSplashFragmentToOnBoardingFragment(isFromSplash: Boolean = false): NavDirections
        = ActionSplashFragmentToOnBoardingFragment(isFromSplash)
  }
}
