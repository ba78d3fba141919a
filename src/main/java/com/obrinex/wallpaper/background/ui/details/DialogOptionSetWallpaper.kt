/*
 * A bottom dialog whose three radio buttons mean either where to set a wallpaper or which
 * resolution to download, depending on typeOptionDialog. initView first relabels the radios and
 * installs tracking listeners through setUpView, then wires the apply button and the two lock
 * rows. On apply, setClickApply turns the checked radio into a TypeActionInOption for clickApply,
 * while the lock rows route to clickToIAP. Each of these buttons ends in dissmiss, which also
 * fires onDisMissListener. The companion create builds an instance and calls create() on it before
 * returning it.
 */
package com.obrinex.wallpaper.background.ui.details

import android.content.Context
import android.view.WindowManager
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.base.BaseDialog
import com.obrinex.wallpaper.background.databinding.DialogOptionWallpaperBinding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event

class DialogOptionSetWallpaper(
    var context: Context?,
    var typeOptionDialog: TypeOptionDialog,
    private val clickApply: (TypeActionInOption) -> Unit,
    private val clickToIAP: () -> Unit,
    private val onDisMissListener: () -> Unit
) :
    BaseDialog<DialogOptionWallpaperBinding>() {
    override fun context(): Context? {
        return context
    }

    override fun initLayout(): Int {
        return R.layout.dialog_option_wallpaper
    }

    override fun initView() {
        setUpView()
        // If the binding is null, no click handlers are attached and the buttons do nothing.
        layoutBinding?.apply {

            btnNow.click {
                // The selection is read and delivered before dismissing, so clickApply runs before
                // onDisMissListener.
                clickApply.invoke(setClickApply())
                dissmiss()
            }

            // These lock rows are made visible by setUpViewDownload only for non-premium users,
            // and both lead to the purchase callback.
            layoutLockDownload4k.click {
                AppLogEvent.postEvent(Event.v4_Dialog_Lock_Down_4K_Clicked)
                clickToIAP.invoke()
                dissmiss()
            }

            layoutLockDownloadFullHD.click {
                AppLogEvent.postEvent(Event.v4_Dialog_Lock_Down_FullHD_Clicked)
                clickToIAP.invoke()
                dissmiss()
            }

        }
    }

    private fun setUpView() {
        when (typeOptionDialog) {
            TypeOptionDialog.SET_WALLPAPER -> {
                setUpViewSetWallpaper()
            }
            TypeOptionDialog.DOWNLOAD -> {
                setUpViewDownload()
            }
        }
    }

    private fun setUpViewDownload() {
        AppLogEvent.postEvent(Event.v4_Dialog_Down_Show)
        layoutBinding?.apply {
            // Premium users get all three resolutions and no radio is checked here. Non-premium
            // users only keep HD: rb3 is preselected, rb1 and rb2 are hidden and the lock rows are
            // shown instead.
            if (Constants.isPremium()) {
                rb1.text = context?.getString(R.string.tv_download_4k)
                rb2.text = context?.getString(R.string.tv_download_full_hd)
                rb3.text = context?.getString(R.string.tv_download_hd)
            } else {
                rb3.text = context?.getString(R.string.tv_download_hd)
                // This check happens before the listener below is installed, so the preselection
                // posts no option event.
                rb3.isChecked = true
                rb1.gone()
                rb2.gone()
                layoutLockDownload4k.visible()
                layoutLockDownloadFullHD.visible()
            }
            ivNow.text = context?.getString(R.string.tv_download_now)
            // The listener only logs which option was tapped. The actual choice is read later from
            // isChecked in setClickApply.
            radioOutputFormatGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    rb1.id -> AppLogEvent.postEvent(Event.v4_Dialog_Down_4K_Option_Clicked)
                    rb2.id -> AppLogEvent.postEvent(Event.v4_Dialog_Down_FullHD_Option_Clicked)
                    rb3.id -> AppLogEvent.postEvent(Event.v4_Dialog_Down_HD_Clicked)
                }
            }
        }
    }

    private fun setUpViewSetWallpaper() {
        AppLogEvent.postEvent(Event.v4_Dialog_Setup_Show)
        layoutBinding?.apply {
            // The same three radios are reused with wallpaper targets: rb1 for both screens, rb2
            // for home, rb3 for lock.
            rb1.text = context?.getString(R.string.tv_set_wallpaper_all)
            rb2.text = context?.getString(R.string.tv_set_wallpaper_home)
            rb3.text = context?.getString(R.string.tv_set_wallpaper_lock)
            ivNow.text = context?.getString(R.string.tv_set_wallpaper_now)
            radioOutputFormatGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    rb1.id -> AppLogEvent.postEvent(Event.v4_Dialog_Setup_LocknHome_Clicked)
                    rb2.id -> AppLogEvent.postEvent(Event.v4_Dialog_Setup_Home_Clicked)
                    rb3.id -> AppLogEvent.postEvent(Event.v4_Dialog_Setup_Lock_Clicked)
                }
            }
        }


    }

    /**
     * The radios are tested in rb1, rb2, rb3 order and the first checked one wins, with NOTHING
     * when none is checked. For example, a non-premium download left on its preselected rb3 yields
     * DOWNLOAD_HD.
     */
    private fun setClickApply(): TypeActionInOption {
        return when (typeOptionDialog) {
            TypeOptionDialog.SET_WALLPAPER -> {
                val typeActionInOption = when {
                    layoutBinding?.rb1!!.isChecked -> {
                        TypeActionInOption.SET_WALLPAPER_ALL
                    }
                    layoutBinding?.rb2!!.isChecked -> {
                        TypeActionInOption.SET_WALLPAPER_HOME
                    }
                    layoutBinding?.rb3!!.isChecked -> {
                        TypeActionInOption.SET_WALLPAPER_LOCK
                    }
                    else -> {
                        TypeActionInOption.NOTHING
                    }
                }
                // The apply event is posted for every result, NOTHING included, once the choice is
                // known.
                AppLogEvent.postEvent(Event.v4_Dialog_Setup_Apply_Clicked)
                typeActionInOption
            }
            TypeOptionDialog.DOWNLOAD -> {
                val typeActionInOption = when {
                    layoutBinding?.rb1!!.isChecked -> {
                        TypeActionInOption.DOWNLOAD_4K
                    }
                    layoutBinding?.rb2!!.isChecked -> {
                        TypeActionInOption.DOWNLOAD_FULL_HD
                    }
                    layoutBinding?.rb3!!.isChecked -> {
                        TypeActionInOption.DOWNLOAD_HD
                    }
                    else -> {
                        TypeActionInOption.NOTHING
                    }
                }
                AppLogEvent.postEvent(Event.v4_Dialog_Down_Apply_Clicked)
                typeActionInOption
            }
        }
    }

    companion object {
        fun create(
            context: Context?,
            typeOptionDialog: TypeOptionDialog,
            clickApply: (TypeActionInOption) -> Unit,
            clickToIAP: () -> Unit,
            onDisMissListener: () -> Unit
        ): DialogOptionSetWallpaper =
            DialogOptionSetWallpaper(
                context,
                typeOptionDialog,
                clickApply,
                clickToIAP,
                onDisMissListener
            ).apply {
                // Builds the dialog before it is returned, so the caller gets an instance ready to
                // show.
                create()
            }
    }

    override fun dissmiss() {
        // Base dismissal runs first and the listener second, so onDisMissListener fires on every
        // dismissal that goes through this method, not only after apply.
        super.dissmiss()
        onDisMissListener.invoke()
    }

    override fun styleDialog(): Int? {
        // Together with full width, wrapped height and bottom gravity, this makes the dialog a
        // bottom sheet.
        return R.style.StyleBottomDialog
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun gravityBottom(): Boolean = true
}
