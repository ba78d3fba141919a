/*
 * Gives the single argument-free navigation action from onboarding to home as a NavDirections
 * object; the private constructor leaves only the companion factory usable.
 */
package com.obrinex.wallpaper.background.ui.onbroading

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obrinex.wallpaper.background.R

class OnBoardingFragmentDirections private constructor() {
    companion object {
        fun actionOnBoardingFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_homeFragment)
    }
}
