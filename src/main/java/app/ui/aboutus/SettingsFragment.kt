/*
 * Shows a settings tab whose rows each start an action when tapped, and keeps track of
 * connectivity for the rows that need it. initViews attaches one listener per row. Some rows call
 * extension functions on the fragment. Others build a click object around the fragment and invoke
 * it with the tapped view. initListeners observes connectionLiveData and stores each emitted value
 * in isOnline, which the remove-ads and reset-category rows read when tapped.
 */
package app.ui.aboutus

import android.view.View
import app.databinding.FragmentTabSettingBinding
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import app.ui.util.loadResource
import app.ui.util.setDebouncedTouchListener
import app.ui.util.setThrottledClickListener
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.ui.home.child.tabSetting.clickLayoutRateUs
import com.obrinex.wallpaper.background.ui.home.child.tabSetting.clickLayoutRemoveAds
import com.obrinex.wallpaper.background.ui.home.child.tabSetting.clickLayoutShareApp
import com.obrinex.wallpaper.background.ui.home.child.tabSetting.clickResetCategory

class SettingsFragment :
    BaseHiltFragment<FragmentTabSettingBinding>(FragmentTabSettingBinding::inflate) {
    /**
     * Starts as true, so any tap before the first connectivity emission is handled as online.
     */
    @JvmField
    var isOnline: Boolean = true
    override fun initViews(view: View) = with(binding) {
        ivIcon.loadResource(R.drawable.ic_app)

        // This is the only row that uses a debounced touch listener instead of a throttled click
        // listener. isOnline is read when the row is tapped, not when the listener is attached.
        layoutRemoveAds.setDebouncedTouchListener {
            clickLayoutRemoveAds(isOnline)
        }

        layoutRateUs.setThrottledClickListener {
            clickLayoutRateUs()
        }

        layoutResetCategory.setThrottledClickListener {
            clickResetCategory(isOnline)
        }

        layoutFeedback.setThrottledClickListener {
            FeedbackEmailClick(this@SettingsFragment).invoke(it)
        }

        layoutFanpage.setThrottledClickListener {
            FacebookOpenClick(this@SettingsFragment).invoke(it)
        }

        layoutPolicy.setThrottledClickListener {
            PrivacyPolicyClick(this@SettingsFragment).invoke(it)
        }

        layoutShareApp.setThrottledClickListener {
            clickLayoutShareApp()
        }

        layoutMoreApp.setThrottledClickListener {
            BindingCleanupClick(this@SettingsFragment).invoke(it)
        }

        layoutAboutUs.setThrottledClickListener {
            AboutUsNavigationClick(this@SettingsFragment).invoke(it)
        }
        return@with
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initListeners(view: View) {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        connectionLiveData.observe(viewLifecycleOwner) {
            isOnline = it
        }
    }

    /**
     * Must be assigned before initListeners runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectionLiveData: ConnectionLiveData
}
