/*
 * Shows the settings screen. On init it logs a screen-shown event, loads the logo and wires each
 * settings row to its handler. subscribeObserver keeps isHasNetWork in step with
 * ConnectionLiveData while the view exists. The remove-ads and reset-category handlers receive
 * that flag, while the other handlers take no arguments.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabSetting

import android.view.View
import androidx.lifecycle.Observer
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.base.BaseFragment
import com.obrinex.wallpaper.background.databinding.FragmentTabSettingBinding
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.setPreventDoubleClickScaleView
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TabSettingFragment : BaseFragment<FragmentTabSettingBinding>(FragmentTabSettingBinding::inflate) {

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Starts as true, so taps made before the first connectivity update are handled as if the
     * device were online.
     */
    var isHasNetWork = true

    override fun init(view: View) {
        AppLogEvent.postEvent(Event.v4_SettingScr_Show)
        binding.ivIcon.loadImageDrawable(R.drawable.ic_logo_setting)
        onClickItem()
    }

    override fun subscribeObserver(view: View) {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed and ties them
        // to each new view.
        connectionLiveData.observe(viewLifecycleOwner, Observer {
            isHasNetWork = it
        })
    }

    fun onClickItem() {
        // Only this row uses the scale listener that blocks double clicks; the other rows use
        // plain click.
        binding.layoutRemoveAds.setPreventDoubleClickScaleView {
            // The flag is read when the tap happens, so it reflects the latest connectivity value
            // rather than the one at setup.
            clickLayoutRemoveAds(isHasNetWork)
        }
        binding.layoutRateUs.click {
            clickLayoutRateUs()
        }
        binding.layoutResetCategory.click {
            clickResetCategory(isHasNetWork)
        }
        binding.layoutFeedback.click {
            clickLayoutFeedback()
        }
        binding.layoutFanpage.click {
            clickLayoutFanpage()
        }
        binding.layoutPolicy.click {
            clickLayoutPolicy()
        }
        binding.layoutShareApp.click {
            clickLayoutShareApp()
        }
        binding.layoutMoreApp.click {
            clickLayoutMoreApp()
        }
        binding.layoutCrossAppLock.click {
            clickLayoutCrossAppLock()
        }
        binding.layoutCrossVolumeBooster.click {
            clickLayoutCrossVolumeBooster()
        }

    }
}
