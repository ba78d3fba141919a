/*
 * Onboarding screen that shows a paged list of categories and leads the user to the home screen,
 * sometimes through an interstitial ad. On init it logs a show event, sets up the list, registers
 * the ad result handler and attaches click listeners. Paging data from the view model feeds the
 * adapter, and connectivity changes trigger a reload. Every route home ends in skip(), which
 * cancels any pending delayed ad check before navigating.
 */
package com.obrinex.wallpaper.background.ui.onbroading

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import com.obrinex.applock.ads.inter.ResultInter
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.ads.inter.InterAdsOnBoarding
import com.obrinex.wallpaper.background.databinding.FragmentOnBoardingBinding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.moveFm
import com.obrinex.wallpaper.background.extension.setPreventDoubleClickScaleView
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.ui.onbroading.adapter.OnBoardingAdapter
import com.obrinex.wallpaper.background.util.PrefUtil
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingFragment :
    Hilt_OnBoardingFragment<FragmentOnBoardingBinding>(FragmentOnBoardingBinding::inflate) {
    val args: OnBoardingFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read on first access rather than at construction.
     */
    val isFromSplash: Boolean by lazy { args.isFromSplash }
    var listOnBoardingSelected: MutableList<CategoriesModel> = mutableListOf()
    /**
     * Holds the delayed second ad check started by gotoHome(); skip() cancels it so that check
     * cannot call skip() again after navigation.
     */
    var jobLoadAdsFirstOpen: Job? = null

    var listIdDefault = mutableListOf(
        Constants.CATEGORY_ID_LIVE,
        Constants.CATEGORY_ID_COOL,
        Constants.CATEGORY_ID_DIGITAL_ART
    )

    @Inject
    lateinit var onBoardingAdapter: OnBoardingAdapter

    @Inject
    lateinit var prefUtil: PrefUtil

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Inverse of the last connectivity value seen; starting false means the first emission never
     * triggers a reload.
     */
    var disconnect = false

    @Inject
    lateinit var interAdsOnBoarding: InterAdsOnBoarding
    override fun init(view: View) {
        AppLogEvent.postEvent(Event.v4_OnboardingScr_Show)
        setupRv()
        callbackInter()
        setOnClick()
        setClickOnBack()
    }

    fun callbackInter() {
        // Assigning replaces any handler already set on the injected ad object; the second
        // callback argument is ignored.
        interAdsOnBoarding.onResultInterOnBoarding = { result, _ ->
            when (result) {
                ResultInter.DISMISS -> {
                    // Navigation runs at once only while this fragment is resumed; otherwise it
                    // waits for the next resume.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        skip()
                    } else {
                        // skip() runs once on the next ON_RESUME of this fragment, then the
                        // observer removes itself.
                        lifecycle.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    source.lifecycle.removeObserver(this)
                                    skip()
                                }
                            }
                        })
                    }
                }

                // ERROR and ERROR_SHOW both go straight home; any other result leaves the screen
                // as it is.
                ResultInter.ERROR -> {
                    skip()
                }

                ResultInter.ERROR_SHOW -> {
                    skip()
                }

                else -> {}
            }
        }
    }

    fun setOnClick() {
        binding.ivBack.click {
            findNavController().popBackStack()
        }
        binding.tvSkip.click {
            clickSkip()
        }
        binding.tvGoToHome.click {
            clickGotoHome()
        }
        // Apply uses a double-click-guarded listener, unlike the plain click handlers above.
        binding.tvApply.setPreventDoubleClickScaleView {
            clickLetsGo()
        }
    }

    fun gotoHome() {
        // Only the splash route involves the ad; any other route navigates immediately.
        if (isFromSplash) {
            val activity = activity
            // With no attached activity nothing happens, so the user stays on this screen.
            if (activity != null) {
                interAdsOnBoarding.checkShow(activity) {
                    // Launched on the fragment's lifecycleScope, so the 3000 ms wait survives view
                    // recreation but is cancelled when the fragment is destroyed.
                    jobLoadAdsFirstOpen = lifecycleScope.launch {
                        delay(3000)
                        interAdsOnBoarding.checkShow(activity) {
                            skip()
                        }
                    }
                }
            }
        } else {
            skip()
        }
    }

    override fun subscribeObserver(view: View) {
        // Loads once here and again after each reconnect.
        getData(view)
        connectionLiveData.observe(viewLifecycleOwner) { isConnect ->
            // Reload the data once the connection comes back after a loss
            val wasDisconnected = disconnect
            disconnect = isConnect.not()
            // Example: emissions false then true; the second sees wasDisconnected true, so after
            // 3000 ms it reloads and retries failed pages.
            if (isConnect && wasDisconnected) {
                lifecycleScope.launch {
                    delay(3000)
                    getData(view)
                    onBoardingAdapter.retry()
                }
            }
        }
        lifecycleScope.launch {
            // Clears the adapter with an empty page set before the view model's flow delivers real
            // data.
            onBoardingAdapter.submitData(lifecycle, PagingData.empty())
        }
        lifecycleScope.launch {
            // distinctUntilChanged drops repeated identical PagingData, and collectLatest cancels
            // the previous suspending submitData when a newer one arrives.
            viewModel.pagingTabCategory.distinctUntilChanged()
                .collectLatest {
                    binding.ivLoading.gone()
                    onBoardingAdapter.submitData(it)
                }
        }
    }

    fun skip() {
        // skip() can be reached from the ad result handler, the delayed job and the non-splash
        // route, so any pending job is cancelled first.
        jobLoadAdsFirstOpen?.cancel()
        moveFm(
            OnBoardingFragmentDirections.actionOnBoardingFragmentToHomeFragment(),
            R.id.onBoardingFragment
        )
    }
}
