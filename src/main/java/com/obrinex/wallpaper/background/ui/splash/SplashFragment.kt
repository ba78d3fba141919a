package com.obrinex.wallpaper.background.ui.splash

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.FragmentSplashBinding
import com.obrinex.wallpaper.background.util.PrefUtil
import com.obrinex.wallpaper.background.util.customView.waveDrawable.WaveDrawable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Start destination of the nav graph. Shows the wave logo with a loading percentage over a
 * background slideshow (SplashFragmentExt.setupView), swallows back, and after the slideshow
 * leaves through skip(): to onboarding on the first run, else to home.
 */
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    lateinit var prefUtil: PrefUtil

    var mWaveDrawable: WaveDrawable? = null

    var jobLoadImage: Job? = null

    var jobProgress: Job? = null

    var jobCounter: Job? = null

    /**
     * The slideshow's backgrounds, one a second; setupView reads all seven.
     */
    val listImage = listOf(
        R.drawable.iv_splash_1,
        R.drawable.iv_splash_2,
        R.drawable.iv_splash_3,
        R.drawable.iv_splash_4,
        R.drawable.iv_splash_5,
        R.drawable.iv_splash_6,
        R.drawable.iv_splash_7
    )

    override fun initViews(view: View) {
        setupView()
        setClickOnBack()
    }

    override fun initListeners(view: View) {
        // When the slideshow has shown its last image the logo is filled to 100%, and a second
        // later the splash leaves. skip() cancels all three jobs before it navigates.
        jobProgress = lifecycleScope.launch {
            delay(SLIDESHOW_MS)
            stopChangeImageAnimation()
        }
        jobCounter = lifecycleScope.launch {
            delay(SPLASH_MS)
            skip()
        }
    }

    private companion object {
        const val SLIDESHOW_MS = 6_000L
        const val SPLASH_MS = 7_000L
    }
}
