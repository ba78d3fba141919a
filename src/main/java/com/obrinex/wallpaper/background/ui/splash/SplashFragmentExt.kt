/*
 * Extension functions that drive SplashFragment's splash screen, sharing its binding,
 * mWaveDrawable and jobs. setupView fills the percent label from the wave logo's progress and
 * starts a coroutine that cross-fades seven images across two stacked ImageViews, one second
 * apart. skip and stopChangeImageAnimation both cancel that coroutine, force the wave to full and
 * show 100%; skip also cancels the other jobs and navigates onward.
 */
package com.obrinex.wallpaper.background.ui.splash

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.extension.animationLoadingFadeIn
import com.obrinex.wallpaper.background.extension.animationLoadingFadeOut
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.loadImageDrawableWithAnimation
import com.obrinex.wallpaper.background.extension.moveFm
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.util.customView.waveDrawable.WaveDrawable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun SplashFragment.setupView() {
    binding.ivLogoName.loadImageDrawable(R.drawable.iv_splash_name_app)
    mWaveDrawable = WaveDrawable(
        requireContext(),
        R.drawable.ic_splash_logo_eco
    )
    mWaveDrawable?.setWaveAmplitude(10)
    mWaveDrawable?.setWaveLength(8)
    mWaveDrawable?.setWaveSpeed(10)
    mWaveDrawable?.setIndeterminate(true)
    // A progress of exactly 1f shows 99%, so 100% appears only through skip or
    // stopChangeImageAnimation; 0.456 shows 45% because toInt truncates.
    mWaveDrawable?.setPercentLoading { progress ->
        if (progress == 1f) {
            binding.tvLoadingPercent.text = "99%"
        } else binding.tvLoadingPercent.text = "${(progress * 100).toInt()}%"
    }
    if (mWaveDrawable != null) binding.ivLogoEco.setImageDrawable(mWaveDrawable)
    // Kept in jobLoadImage so it can be cancelled, which takes effect at a suspension point such
    // as delay; listImage needs at least seven entries or indexing throws.
    jobLoadImage = lifecycleScope.launch {
        binding.ivBG.loadImageDrawableWithAnimation(listImage[0])
        delay(1_000)
        // Each step loads the next image into one view and fades it in while the other fades out,
        // so the views alternate in front; context?.let skips fades once detached.
        with(binding) {
            ivBG2.loadImageDrawableWithAnimation(listImage[1])
            context?.let { ivBG.animationLoadingFadeOut(it) }
            context?.let { ivBG2.animationLoadingFadeIn(it) }
        }
        delay(1_000)
        with(binding) {
            ivBG.loadImageDrawableWithAnimation(listImage[2])
            context?.let { ivBG.animationLoadingFadeIn(it) }
            context?.let { ivBG2.animationLoadingFadeOut(it) }
        }
        delay(1_000)
        with(binding) {
            ivBG2.loadImageDrawableWithAnimation(listImage[3])
            context?.let { ivBG2.animationLoadingFadeIn(it) }
            context?.let { ivBG.animationLoadingFadeOut(it) }
        }
        delay(1_000)
        with(binding) {
            ivBG.loadImageDrawableWithAnimation(listImage[4])
            context?.let { ivBG.animationLoadingFadeIn(it) }
            context?.let { ivBG2.animationLoadingFadeOut(it) }
        }
        delay(1_000)
        with(binding) {
            ivBG2.loadImageDrawableWithAnimation(listImage[5])
            context?.let { ivBG2.animationLoadingFadeIn(it) }
            context?.let { ivBG.animationLoadingFadeOut(it) }
        }
        delay(1_000)
        with(binding) {
            ivBG.loadImageDrawableWithAnimation(listImage[6])
            context?.let { ivBG.animationLoadingFadeIn(it) }
            context?.let { ivBG2.animationLoadingFadeOut(it) }
            ivBG2.gone()
        }
    }
}

fun SplashFragment.skip() {
    // 10000 is the top of Drawable's level range of 0 to 10000, so the wave shows as full.
    mWaveDrawable?.level = 10000
    mWaveDrawable?.setIndeterminate(false)
    binding.tvLoadingPercent.text = "100%"
    jobProgress?.cancel()
    jobCounter?.cancel()
    jobLoadImage?.cancel()
    // A null onboarding list in prefs routes to onboarding with isFromSplash true; otherwise the
    // user goes straight home.
    if (prefUtil.listOnBoarding == null) moveFm(
        SplashFragmentDirections.actionSplashFragmentToOnBoardingFragment(true),
        R.id.splashFragment
    )
    else moveFm(
        SplashFragmentDirections.actionSplashFragmentToHomeFragment(),
        R.id.splashFragment
    )
}

fun SplashFragment.setClickOnBack() {
    // Bound to viewLifecycleOwner, so it is removed with the view; until then it consumes every
    // back press.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                /* no op */
            }
        })
}

fun SplashFragment.stopChangeImageAnimation() {
    jobLoadImage?.cancel()
    // Leaves ivBG as the only visible background, matching how the image sequence ends.
    binding.ivBG.visible()
    binding.ivBG2.gone()
    binding.ivBG.loadImageDrawableWithAnimation(R.drawable.iv_splash_7)
    mWaveDrawable?.level = 10000
    mWaveDrawable?.setIndeterminate(false)
    binding.tvLoadingPercent.text = "100%"
}
