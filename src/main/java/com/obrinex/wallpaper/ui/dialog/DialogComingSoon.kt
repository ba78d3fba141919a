/*
 * A full-screen dialog that cannot be cancelled with back and shows a coming-soon prompt. It logs
 * analytics events for showing and for each tap. The companion create builds it and wires the
 * listeners through initView. The Yes and No taps only report an id to clickButton. The outside
 * area and the X close the dialog through dissmiss, which then calls onDisMissListener.
 */
package com.obrinex.wallpaper.ui.dialog

import android.content.Context
import android.view.WindowManager
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.ui.base.BaseDialog
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.DialogComingSoonBinding

class DialogComingSoon(context: Context) : BaseDialog<DialogComingSoonBinding>() {
	var clickButton: ((Int) -> Unit)? = null
	var onDisMissListener: (() -> Unit)? = null
	private  var numberStar = 0
	var context: Context = context
	companion object {
		/**
		 * These are the ids passed to clickButton: 1 for Yes, 2 for No.
		 */
		var BUTTON_YES_ID = 1
		var BUTTON_NO_ID = 2
		fun create(context: Context): DialogComingSoon {
			val dialogRate = DialogComingSoon(context)
			// This builds the dialog and wires the views, but the caller must still call
			// showDialog.
			dialogRate.create()
			return dialogRate
		}
	}

	override fun context() = context
	override fun initLayout() = R.layout.dialog_coming_soon

	override fun initView() {
		initTheDialog()
	}

	override fun disableBack() = true
	/**
	 * fullDialog stays false, so the size comes from these MATCH_PARENT values.
	 */
	override fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT
	override fun getHeight() = WindowManager.LayoutParams.MATCH_PARENT

	override fun dissmiss() {
		super.dissmiss()

		// The listener is called even when the superclass returns early because the dialog was not
		// showing.
		onDisMissListener?.invoke()
	}

	private fun initTheDialog() {
		// The show event is logged when initView runs at create, not when the dialog appears.
		AppLogEvent.logEvent(EventKey.V3_MainScr_Comingsoon_Show)

		binding?.tvYes?.click {
			AppLogEvent.logEvent(EventKey.V3_MainScr_Dialog_Yes_Clicked)

			// Neither Yes nor No closes the dialog here, so the caller's clickButton handler
			// decides that.
			clickButton?.invoke(BUTTON_YES_ID)
		}
		binding?.tvNo?.click {
			AppLogEvent.logEvent(EventKey.V3_MainScr_Dialog_No_Clicked)

			clickButton?.invoke(BUTTON_NO_ID)
		}
		binding?.layoutAll?.click {
			AppLogEvent.logEvent(EventKey.V3_MainScr_Dialog_Outside_Clicked)

			dissmiss()
		}
		binding?.ivCancel?.click {
			AppLogEvent.logEvent(EventKey.V3_MainScr_Dialog_X_Clicked)

			dissmiss()
		}

	}


}
