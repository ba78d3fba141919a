/*
 * Shows the screen after setup: a background image, a close button, a go-home button and a bottom
 * sheet holding a three-column grid of recommended wallpapers. The grid is loaded by launching
 * recommendWallpaper with the navigation id on the lifecycle scope. Back presses, taps, sheet
 * slides and load states are handed to helper objects built with this fragment. The last
 * connectivity value is kept in isConnected and is read again on every load-state change, so both
 * sources show or hide the sheet the same way. bottomSheetDialog is assigned in initViews, and
 * setBottomSheetVisible needs that to have happened first.
 */
package com.obrinex.wallpaper.background.ui.setupsuccess

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.FragmentSetUpSuccessBinding
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend
import com.obrinex.wallpaper.background.ui.MainActivity
import com.obrinex.wallpaper.background.ui.details.DetailsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import app.wallpaper.detail.WallpaperAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.setupsuccess.tasks.HiltBindingFragment
import ui.setupsuccess.tasks.SetUpSuccessFragmentArgs
import app.ui.util.AppConfig
import app.ui.util.loadResource
import app.ui.util.setDebouncedClickListener
import com.obrinex.wallpaper.background.extension.visible
import ui.setupsuccess.tasks.BottomSheetSlideListener
import ui.setupsuccess.tasks.LoadStateObserver
import ui.setupsuccess.tasks.NavigateHomeOnRetry
import ui.setupsuccess.tasks.NavigateHomeOnSuccess
import ui.setupsuccess.tasks.RecommendClickHandler
import ui.setupsuccess.tasks.SetUpSuccessBackCallback
import ui.setupsuccess.tasks.recommendWallpaper

class SetUpSuccessFragment : HiltBindingFragment<FragmentSetUpSuccessBinding>(
    FragmentSetUpSuccessBinding::inflate
) {

    @Inject
    lateinit var detailsRecommendAdapter: WallpaperAdapter


    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    val detailsViewModel by viewModels<DetailsViewModel>()
    private val navArgs by navArgs<SetUpSuccessFragmentArgs>()

    lateinit var bottomSheetDialog: BottomSheetBehavior<ConstraintLayout>
    lateinit var typeApiRecommend: TypeApiRecommend
    /**
     * Starts as true, so a load-state change that arrives before any connectivity update leaves
     * the sheet shown.
     */
    @JvmField var isConnected = true

    /**
     * Holds the running recommendation load, so a second initViews can cancel the old load before
     * starting a new one.
     */
    private var connectionJob : Job? = null

    override fun initViews(view: View): Unit = with(binding) {
        bottomSheetDialog =
            BottomSheetBehavior.from(binding.bottomSheet.bottomSheetLayout)
        // The multiplication comes first so that integer division does not cut 30/100 down to 0;
        // for example, a 2400 px screen gives a 720 px peek.
        bottomSheetDialog.setPeekHeight(AppConfig.screenHeight * 30 / 100)
        // Assigning the lateinit here means reading it later cannot throw; id and position both
        // start at 0.
        typeApiRecommend = TypeApiRecommend(
            id = 0, position = 0
        )
        Log.d("devuser", "init: id = ${navArgs.id}")

        bg.loadResource(R.drawable.bg_success)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; while the
        // view lives it takes every back press and builds a new SetUpSuccessBackCallback for each
        // one.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                SetUpSuccessBackCallback(this@SetUpSuccessFragment).handleOnBackPressed()
            }
        })

        imgBack.setDebouncedClickListener {
            NavigateHomeOnRetry(this@SetUpSuccessFragment).invoke()
        }

        tvGoToHome.setDebouncedClickListener {
            NavigateHomeOnSuccess(this@SetUpSuccessFragment).invoke()
        }

        // This callback only passes slides on; its state changes are ignored.
        bottomSheetDialog.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                BottomSheetSlideListener(this@SetUpSuccessFragment).onSlide(bottomSheet, slideOffset)
            }
        })


        bottomSheet.apply {
            handle.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_1D1C1F
                )
            )

            // Tapping the handle moves the sheet to half-expanded, whatever state it was in.
            handle.setOnClickListener { bottomSheetDialog.state = BottomSheetBehavior.STATE_HALF_EXPANDED }

            val layoutManager = GridLayoutManager(
                requireContext(),
                3
            )

            rvRecommend.layoutManager = layoutManager
            rvRecommend.adapter = detailsRecommendAdapter
            detailsRecommendAdapter.onItemClick = { key, position ->
                // A tap opens the wallpaper in details when online.
                RecommendClickHandler(this@SetUpSuccessFragment).invoke(key, position)
            }

            detailsRecommendAdapter.addLoadStateListener {
                // The spinner follows the recommend list's load state.
                LoadStateObserver(this@SetUpSuccessFragment).invoke(it)
                // Each load-state change applies sheet visibility again, using the last known
                // connectivity.
                setBottomSheetVisible(this@SetUpSuccessFragment.isConnected)
            }
            connectionJob?.cancel()
            val id = navArgs.id
            // Started on the main thread: recommendWallpaper is the first to use detailsViewModel,
            // which Hilt's factory must create there; the paging loads run off the main thread.
            connectionJob = lifecycleScope.launch {
                // The shared request takes the navigation id, so a tap opens details for it.
                recommendWallpaper(id)
            }

        }

        if (!AppConfig.isPremium) {
            (activity as? MainActivity)?.let {
                it.prefUtil.prefs.getBoolean("isShowedGdpr", false)
            }
        } else {
            // Premium users get no ad container.
            flAds.isVisible = false
        }
    }

    override fun initListeners(view: View) {
        // The observer is bound to the view lifecycle; each emission stores the value and then
        // shows or hides the sheet.
        connectionLiveData.observe(viewLifecycleOwner) {
            isConnected = it
            setBottomSheetVisible(it)
        }
    }


    // Shows the recommendations sheet when online and hides it when offline.
    fun setBottomSheetVisible(isConnected: Boolean) {
        if (isConnected) {
            // Acts only when the sheet is hidden, so repeated online emissions do not reset a
            // position the user dragged to.
            if (bottomSheetDialog.state != BottomSheetBehavior.STATE_HIDDEN) return
            // While online the sheet cannot be swiped away.
            bottomSheetDialog.isHideable = false

            // The content stays hidden while the sheet slides up from hidden and is shown only
            // once it reaches collapsed; the one-shot callback then removes itself, so each
            // reconnect adds and later drops exactly one callback.
            binding.layoutBottomSheet.isVisible = false
            bottomSheetDialog.addBottomSheetCallback(object : BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.layoutBottomSheet.visible()
                        bottomSheetDialog.removeBottomSheetCallback(this)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            bottomSheetDialog.state = BottomSheetBehavior.STATE_COLLAPSED

        } else {
            // The sheet must be hideable before STATE_HIDDEN is set, because the behavior will not
            // enter that state otherwise.
            bottomSheetDialog.isHideable = true
            bottomSheetDialog.state = BottomSheetBehavior.STATE_HIDDEN

        }
    }


    companion object {

        private const val DEFAULT_FLAG = 0

    }

}
