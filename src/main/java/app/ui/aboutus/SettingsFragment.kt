package app.ui.aboutus

import android.view.View
import app.databinding.FragmentTabSettingBinding
import app.network.ConnectionLiveData
import app.ui.util.loadResource
import app.ui.util.setDebouncedTouchListener
import app.ui.util.setThrottledClickListener
import com.obrinex.wallpaper.background.R

class SettingsFragment :
    BaseHiltFragment<FragmentTabSettingBinding>(FragmentTabSettingBinding::inflate) {
    /**
     * Stays true until connectionLiveData first emits.
     */
    private var isOnline: Boolean = true
    override fun initViews(view: View) = with(binding) {
        ivIcon.loadResource(R.drawable.ic_app)

        layoutRemoveAds.setDebouncedTouchListener {
        }

        layoutRateUs.setThrottledClickListener {
        }

        layoutResetCategory.setThrottledClickListener {
        }

        layoutFeedback.setThrottledClickListener {
        }

        layoutFanpage.setThrottledClickListener {
        }

        layoutPolicy.setThrottledClickListener {
        }

        layoutShareApp.setThrottledClickListener {
        }

        layoutMoreApp.setThrottledClickListener {
        }

        layoutAboutUs.setThrottledClickListener {
        }
        return@with
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initListeners(view: View) {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        connectionLiveData.observe(viewLifecycleOwner) {
            isOnline = it
        }
    }

    /**
     * Must be assigned before initListeners runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectionLiveData: ConnectionLiveData
}
