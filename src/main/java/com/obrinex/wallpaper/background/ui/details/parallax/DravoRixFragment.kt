package com.obrinex.wallpaper.background.ui.details.parallax

import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obrinex.wallpaper.background.extension.enqueue
import com.obrinex.wallpaper.background.databinding.FragmentDravoRixBinding
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.ui.MainActivity
import com.obrinex.wallpaper.background.ui.details.DetailsViewModel
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dravorix.BackPressCallback
import dravorix.CloseFragmentAction
import dravorix.CopyrightDismissAction
import dravorix.DravoRixFragmentArgs
import dravorix.DravoRixFragmentBase
import dravorix.ParallaxVisibilityListener
import dravorix.SetLiveWallpaperAction
import dravorix.ShowAdsAction
import dravorix.ToggleOptionsAction
import dravorix.loadDetails
import app.dialog2.CopyrightDialog
import javax.inject.Inject
import com.google.gson.Gson
import kotlinx.coroutines.launch
import com.obrinex.wallpaper.background.util.PrefUtil
import app.ui.util.AppConfig
import app.ui.util.loadImageUriBlur
import app.ui.util.setDebouncedClickListener
import app.ui.util.setDebouncedTouchListener
import com.obrinex.wallpaper.background.extension.visible

/**
 * The binding is inflated by the base class through the FragmentDravoRixBinding::inflate reference
 * passed to its constructor.
 */
class DravoRixFragment :
    DravoRixFragmentBase<FragmentDravoRixBinding>(FragmentDravoRixBinding::inflate) {

    @Inject
    lateinit var prefUtil: PrefUtil

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    var isInitialized = false
    @JvmField var isOptionsShown = false
    var dataList: ArrayList<*>? = null
    @JvmField var appliedWallpaper: WallpaperModel? = null
    @JvmField var isCopyRightDialogShown = false

    val detailsViewModel by viewModels<DetailsViewModel>()
    private val navArgs by navArgs<DravoRixFragmentArgs>()
    val wallpaper: WallpaperModel by lazy { navArgs.model }

    /**
     * Registered during construction, because activity-result launchers must be registered before
     * the fragment is created.
     */
    @JvmField val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The launch runs on lifecycleScope, so it is cancelled once the fragment is
            // destroyed.
            lifecycleScope.launch { reportWallpaperUsed() }
        }
    }

    /**
     * Both depend on the premium flag: premium users get fullscreen with a dark status bar, others
     * get no fullscreen and a light status bar.
     */
    override fun shouldUseFullscreen(): Boolean = AppConfig.isPremium

    override fun shouldUseLightStatusBar(): Boolean = !AppConfig.isPremium

    override fun initViews(view: View) {
        // Initialize data list
        dataList = arrayListOf<Any>()

        // Load wallpaper details
        lifecycleScope.launch { loadDetails() }

        // Thumbnail load
        binding.ivThumbParallax.loadImageUriBlur(
            "https://images.example/api${wallpaper.thumb.path}"
        )

        // Parallax loading
        val listener = ParallaxVisibilityListener(binding)
        binding.parallaxView.setLoadingCallback(listener)
        // The wallpaper is handed to the parallax view as a Gson JSON string. The first read of
        // the lazy wallpaper property happens just above, at the thumbnail URL.
        binding.parallaxView.setWallpaperJson(Gson().toJson(wallpaper))
        // Giving the parallax view the fragment lifecycle lets it follow the fragment's lifecycle
        // events.
        binding.parallaxView.setLifecycle(lifecycle)

        // Set listeners
        binding.ivApply.setDebouncedTouchListener(SetLiveWallpaperAction(this))
        binding.ivBack.setDebouncedTouchListener(CloseFragmentAction(this))
        binding.ivAuthor.setDebouncedTouchListener(ShowAdsAction(this))
        binding.parallaxView.setDebouncedClickListener(ToggleOptionsAction(this))

        // Back pressed listener
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, BackPressCallback(this))

        // Ad part
        if (!AppConfig.isPremium) {
            val isShowedGdpr =
                (activity as? MainActivity)?.prefUtil?.prefs?.getBoolean("isShowedGdpr", false) == true
        } else {
            // Premium users never see the ad container.
            binding.flAds.visibility = View.GONE
        }

        // Show copyright dialog if enabled
        val isShowCopyRightDialog =
            prefUtil.prefs.getBoolean("isShowCopyRightDialog", true)
        // The preference defaults to true, so the block runs unless false has been stored.
        if (isShowCopyRightDialog) {
            // With no context the method returns here, skipping both the ad-blocking layer and the
            // dialog.
            val contextThemeWrapper = context ?: return

            binding.layoutBlockAds.visible()
            // The flag lives on the fragment, not the view, and onDestroyView does not reset it.
            // When the view is recreated, for example after returning from the back stack, the
            // dialog is not shown again.
            if (!isCopyRightDialogShown) {
                isCopyRightDialogShown = true
                CopyrightDialog(
                    contextThemeWrapper as FragmentContextWrapper,
                    CopyrightDismissAction(this)
                ).apply {
                    setUpDialog()
                    showDialog()
                }
            }
        }
    }

    override fun initListeners(view: View) {
        // Runs each time the view's listeners are set up, so the global counter grows once per
        // view creation.
        AppConfig.purchaseCount++

        connectionLiveData.observe(viewLifecycleOwner) { }
    }

    override fun onDestroyView() {
        dataList = null
        appliedWallpaper = null
        // The parallax view is destroyed before super.onDestroyView, while this method still
        // reaches it through binding.
        binding.parallaxView.destroy()
        super.onDestroyView()
    }

    fun navigateBack() {
        // navigateUp pops back to the previous destination in the navigation graph.
        findNavController().navigateUp()
    }

    /**
     * Does nothing while appliedWallpaper is null. onDestroyView clears it, so a result that arrives
     * after the view is gone reports nothing.
     */
    private fun reportWallpaperUsed() {
        // Only the model's id goes into the usage report.
        appliedWallpaper?.let { model ->
            detailsViewModel.reportUsage(IdWallpaperUsed(model.id))
                .enqueue()
        }
    }
}
