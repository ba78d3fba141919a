/*
 * Shows the about screen from an inflated binding. Its only wired control is the back icon, which
 * pops the navigation back stack.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabSetting

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.aboutus.BaseHiltBindingFragment
import com.obrinex.wallpaper.background.databinding.FragmentAboutUsBinding
import app.ui.util.setDebouncedTouchListener

class AboutUsFragment:
    BaseHiltBindingFragment<FragmentAboutUsBinding>(FragmentAboutUsBinding::inflate) {
    override fun initViews(view: View) {
        binding.ivBack.setDebouncedTouchListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    /**
     * Nothing to register here, since the back action is set up in initViews.
     */
    override fun initListeners(view: View) {

    }
}
