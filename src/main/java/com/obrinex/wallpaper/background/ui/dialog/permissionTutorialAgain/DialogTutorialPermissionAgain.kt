/*
 * Shows a full-screen storage-permission dialog whose text, buttons and analytics depend on the
 * TypePermissionAgain value passed in. initView loads the shared image and the root tap handler,
 * then dispatches on type to one of two setup methods. Each setup method sets the description,
 * shows only the buttons it wires up and hides the rest. STORAGE_BELOW_10_DENY offers cancel and
 * grant, while STORAGE_BELOW_10_DENY_AND_DONOT_ASK offers only go-to-settings. Both grant and
 * go-to-settings call the same onClickCTA, so the caller has to tell them apart by the type it
 * chose.
 */
package com.obrinex.wallpaper.background.ui.dialog.permissionTutorialAgain

import android.content.Context
import android.widget.LinearLayout
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.base.BaseDialog
import com.obrinex.wallpaper.background.databinding.DialogTutorialPermissionAgainBinding
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.setPreventDoubleClick
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event

class DialogTutorialPermissionAgain(
    var context: Context,
    var type : TypePermissionAgain,
    private val onClickCTA: (() -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null
) :
    BaseDialog<DialogTutorialPermissionAgainBinding>() {
    override fun context(): Context {
        return context
    }

    companion object {
        fun create(
            context: Context,
            type: TypePermissionAgain,
            onClickCTA: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ): DialogTutorialPermissionAgain {
            val dialog = DialogTutorialPermissionAgain(context, type,onClickCTA, onDismiss)
            dialog.create()
            return dialog
        }
    }

    override fun initLayout(): Int =
        R.layout.dialog_tutorial_permission_again

    override fun initView() {
        // Tapping the root layout closes the dialog in either mode without calling onClickCTA.
        layoutBinding?.run {
            ivPermission.loadImageDrawable(R.drawable.ic_file_storage)
            rootLayout.setPreventDoubleClick {
                dissmiss()
            }
        }

        // type is a var, but it is read only here, so changing it after initView runs does not
        // change the shown layout.
        when(type){
            TypePermissionAgain.STORAGE_BELOW_10_DENY -> storageBelow11Deny()
            TypePermissionAgain.STORAGE_BELOW_10_DENY_AND_DONOT_ASK -> storageBelow11DenyAndNotAsk()
            else -> {}
        }
    }

    fun storageBelow11Deny(){
        AppLogEvent.postEvent(Event.v4_Dialog_Storage_Show)
        layoutBinding?.run {
            tvDesPermission.text = context.resources.getText(R.string.des_permission_storage_deny)
            tvCancel.visible()
            tvGrantPermission.visible()
            tvGoToSetting.gone()
            // Cancel only logs the event and closes the dialog; onDismiss still runs through the
            // dissmiss override.
            tvCancel.click {
                AppLogEvent.postEvent(Event.v4_Dialog_Storage_Cancel_Clicked)
                dissmiss()
            }
            tvGrantPermission.click {
                AppLogEvent.postEvent(Event.v4_Dialog_Storage_Grant_Clicked)
                onClickCTA?.invoke()
                dissmiss()
            }
        }
    }

    fun storageBelow11DenyAndNotAsk(){
        AppLogEvent.postEvent(Event.v4_Dialog_Storage_GoTo_Show)
        layoutBinding?.run {
            tvDesPermission.text = context.resources.getText(R.string.des_permission_storage_deny_and_not_ask)
            // Cancel and grant are hidden here, which leaves go-to-settings and the root tap as
            // the only ways to close the dialog from the layout.
            tvCancel.gone()
            tvGrantPermission.gone()
            tvGoToSetting.visible()
            tvGoToSetting.click {
                AppLogEvent.postEvent(Event.v4_Dialog_Storage_GoTo_Clicked)
                onClickCTA?.invoke()
                dissmiss()
            }
        }
    }

    override fun styleDialog(): Int? {
        return R.style.StyleCenterDialog
    }

    /**
     * Every button and the root tap end here, so when both callbacks fire, onDismiss runs after
     * onClickCTA.
     */
    override fun dissmiss() {
        super.dissmiss()
        onDismiss?.invoke()
    }


    override fun getWidth(): Int {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }
}
