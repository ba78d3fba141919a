package com.obrinex.wallpaper.background.ui.home.child.tabSetting

import android.view.View
import androidx.databinding.a_2
import app.ui.aboutus.BaseHiltBindingFragment
import com.obrinex.wallpaper.background.databinding.FragmentAboutUsBinding
import extensions.setDebouncedTouchListener

class AboutUsFragment:
    BaseHiltBindingFragment<FragmentAboutUsBinding>(FragmentAboutUsBinding::inflate) {
    override fun initViews(view: View) {
        binding.ivBack.setDebouncedTouchListener {
            a_2.q(this).j()
        }
    }

    /**
     * The back-button listener is set in initViews, so nothing is registered here.
     */
    override fun initListeners(view: View) {

    }
}
