/*
 * Shows a full-screen, centered dialog asking the user to grant the protect-app permission, and
 * logs analytics events when it is shown and when each button is tapped. Callers get an instance
 * from create, which builds the dialog and calls create() before returning it. Each button runs
 * its caller callback first and then calls dissmiss. The dissmiss override fires onDismiss after
 * the base dismissal, so onDismiss always follows onClickCTA or onClickSkip.
 */
package com.obrinex.wallpaper.background.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.base.BaseDialog
import com.obrinex.wallpaper.background.databinding.DialogPermissionProtectAppBinding
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.setPreventDoubleClick
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event

/**
 * Create dialog open protect app
 */
class DialogPermissionProtectApp(
    var context: Context,
    private val onClickCTA: (() -> Unit)? = null,
    private val onClickSkip: (() -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null
) :
    BaseDialog<DialogPermissionProtectAppBinding>() {
    override fun context(): Context {
        return context
    }

    companion object {
        fun create(
            context: Context,
            onClickCTA: (() -> Unit)? = null,
            onClickSkip: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
        ): DialogPermissionProtectApp {
            // All three callbacks are optional; a null one is skipped through ?.invoke, and the
            // dialog still closes.
            val dialog = DialogPermissionProtectApp(context, onClickCTA, onClickSkip, onDismiss)
            dialog.create()
            return dialog
        }
    }

    override fun initLayout(): Int = R.layout.dialog_permission_protect_app

    override fun initView() {
        AppLogEvent.postEvent(Event.v4_Dialog_Protect_Show)
        layoutBinding?.run {
            ivPermission.loadImageDrawable(R.drawable.ic_dialog_protected_app)
            // Tapping anywhere on the root layout also closes the dialog; this runs onDismiss but
            // neither button callback.
            rootLayout.setPreventDoubleClick {
                dissmiss()
            }
        }
        layoutBinding?.run {
            tvGrantPermission.click {
                AppLogEvent.postEvent(Event.v4_Dialog_Protect_Grant_Clicked)
                onClickCTA?.invoke()
                dissmiss()
            }
            tvSkip.click {
                AppLogEvent.postEvent(Event.v4_Dialog_Protect_Skip_Clicked)
                onClickSkip?.invoke()
                dissmiss()
            }
        }
    }

    override fun styleDialog(): Int? {
        return R.style.StyleCenterDialog
    }

    /**
     * Every close path in this class goes through here, so onDismiss runs once per call, after
     * super.dissmiss.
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

    /**
     * Reports true to BaseDialog; DialogTutorialPermissionAgain does not override this method.
     */
    override fun disableBack(): Boolean {
        return true
    }
}
