/*
 * Shows one dialog that offers either wallpaper targets or download resolutions, depending on
 * typeOptionDialog. setUpView relabels the shared radio buttons rb1 to rb4 for that mode and hides
 * the ones it does not use. Pressing the now button turns the checked button into a
 * TypeActionInOption, logs it and passes it to clickApply. The close button logs a close event and
 * dismisses, and every dissmiss call also fires onDisMissListener.
 */
package com.obrinex.wallpaper.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.ui.activity.preview.PreviewActivity
import com.obrinex.wallpaper.ui.base.BaseDialog
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.DialogOptionWallpaperBinding

/**
 * context may be null, and then every label lookup yields null text; activity is used for tracking
 * and to detect PreviewActivity.
 */
class DialogOptionSetWallpaper(
    var context: Context?,
    var activity: Activity,
    var typeOptionDialog: TypeOptionDialog
) :
    BaseDialog<DialogOptionWallpaperBinding>() {

    /**
     * Receives the chosen action; while it is null, pressing the now button does nothing at all.
     */
    var clickApply: ((TypeActionInOption) -> Unit)? = null

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initLayout(): Int {
        return R.layout.dialog_option_wallpaper
    }

    override fun initView() {
        setUpView()
        // Passes the four close keys for the preview and detail screens, in both download and
        // apply modes; EventKey chooses which one to log.
        binding?.btnClose?.click {
           EventKey.trackingCloseInDialogDownload(activity,typeOptionDialog,
               EventKey.V2_PreScr_DlDialog_Close_Clicked,
               EventKey.V2_PreScr_ApplyDialog_Close_Clicked,
               EventKey.V2_DetailScr_DlDialog_Close_Clicked,
               EventKey.V2_DetailScr_ApplyDialog_Close_Clicked)
            dissmiss()
        }
        binding?.btnNow?.click {
            // Because of the safe call, setClickApply (and so its tracking and dismissal) runs
            // only when clickApply is set.
            clickApply?.invoke(setClickApply())
        }
    }

    // Maps the checked radio button to an action and tracks the apply click.
    private fun setClickApply(): TypeActionInOption {
        // Stays NOTHING when no radio button is checked, and is still tracked and returned in that
        // case.
        var action: TypeActionInOption = TypeActionInOption.NOTHING
        when (typeOptionDialog) {
            TypeOptionDialog.SET_WALLPAPER -> {
                // binding must already exist here; the !! throws if it is null.
                if (binding?.rb1!!.isChecked) {
                    action = TypeActionInOption.SET_WALLPAPER_ALL
                } else if (binding?.rb2!!.isChecked) {
                    action = TypeActionInOption.SET_WALLPAPER_HOME
                } else if (binding?.rb3!!.isChecked) {
                    action = TypeActionInOption.SET_WALLPAPER_LOCK
                }
                // Only this branch dismisses; after a download choice the dialog stays open until
                // the caller closes it.
                dissmiss()
            }
            TypeOptionDialog.DOWNLOAD -> {
                if (binding?.rb1!!.isChecked) {
                    action = TypeActionInOption.DOWNLOAD_4K
                } else if (binding?.rb2!!.isChecked) {
                    action = TypeActionInOption.DOWNLOAD_SCREEN_SIZE
                } else if (binding?.rb3!!.isChecked) {
                    action = TypeActionInOption.DOWNLOAD_FULL_HD
                } else if (binding?.rb4!!.isChecked) {
                    action = TypeActionInOption.DOWNLOAD_HD
                }
            }
        }
        // Every possible key is passed, and the action decides which event is logged; the preview
        // list has no screen-size key.
        EventKey.trackingClickApplyInDialogDownload(activity, action,
            EventKey.V2_PreScr_DlDialog_4K_Clicked,
            EventKey.V2_PreScr_DlDialog_FullHD_Clicked,
            EventKey.V2_PreScr_DlDialog_HD_Clicked,
            EventKey.V2_PreScr_Apply_LocknHome_Clicked,
            EventKey.V2_PreScr_Apply_Home_Clicked,
            EventKey.V2_PreScr_Apply_Lock_Clicked,
            EventKey.V2_DetailScr_DlDialog_4K_Clicked,
            EventKey.V2_DetailScr_DlDialog_SSize_Clicked,
            EventKey.V2_DetailScr_DlDialog_FHD_Clicked,
            EventKey.V2_DetailScr_DlDialog_HD_Clicked,
            EventKey.V2_DetailScr_ApplyDialog_LnH_Clicked,
            EventKey.V2_DetailScr_ApplyDialog_Home_Clicked,
            EventKey.V2_DetailScr_ApplyDialog_Lock_Clicked
        )
        return action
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
        binding?.apply {
            rb1.text = context?.getString(R.string.tv_download_4k)
            rb2.text = context?.getString(R.string.tv_download_screen_size)
            rb3.text = context?.getString(R.string.tv_download_full_hd)
            rb4.text = context?.getString(R.string.tv_download_hd)
            ivNow.text = context?.getString(R.string.tv_download_now)
            // The preview screen hides the screen-size option, so DOWNLOAD_SCREEN_SIZE comes from
            // other activities.
            if(activity is PreviewActivity){
                rb2.gone()
            }
        }
    }

    private fun setUpViewSetWallpaper() {
        binding?.apply {
            rb1.text = context?.getString(R.string.tv_set_wallpaper_all)
            rb2.text = context?.getString(R.string.tv_set_wallpaper_home)
            rb3.text = context?.getString(R.string.tv_set_wallpaper_lock)
            // Set-wallpaper mode has only three targets: all, home and lock.
            rb4.gone()
            ivNow.text = context?.getString(R.string.tv_set_wallpaper_now)
        }
    }

    override fun context(): Context? {
        return context
    }

    /**
     * Runs the base dismissal first and then notifies the listener.
     */
    override fun dissmiss() {
        super.dissmiss()
        onDisMissListener?.invoke()
    }

    companion object {
        fun create(
            context: Context?,
            activity: Activity,
            typeOptionDialog: TypeOptionDialog
        ): DialogOptionSetWallpaper {
            val dialog = DialogOptionSetWallpaper(context, activity, typeOptionDialog)
            // Calls the base create() before the instance is returned.
            dialog.create()
            return dialog
        }
    }

    /**
     * Invoked after every dissmiss, whether it is triggered by close or by a set-wallpaper apply.
     */
    var onDisMissListener: (() -> Unit)? = null
}
