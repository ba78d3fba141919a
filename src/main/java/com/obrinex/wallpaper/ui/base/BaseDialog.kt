/*
 * A wrapper that builds a bottom-aligned, transparent-background Dialog from a data-binding layout
 * supplied by a subclass. create builds the dialog and binding once and then calls initView, where
 * subclasses wire their views. showDialog and dissmiss expect create to have run first. Cancelling
 * the dialog is routed back through dissmiss.
 */
package com.obrinex.wallpaper.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.myapplication.R

abstract class BaseDialog<T : ViewDataBinding> {
	protected var dialog: Dialog? = null
	protected abstract fun context(): Context?
	protected abstract fun initLayout(): Int
	protected var binding: T? = null
	private lateinit var viewRoot: View
	open fun getWidth(): Int = 0
	open fun getHeight(): Int = 0
	open fun disableBack() = false
	open fun fullDialog() = false
	open fun initView() {

	}

	/**
	 * The Dialog is built only on the first call, but initView runs on every call, so any
	 * listeners it sets are reassigned.
	 */
	open fun create() {
		if (dialog == null) {
			dialog = this.onCreate()
		}
		initView()
	}

	/**
	 * Each call builds a new Dialog and binding and replaces the fields. It throws if context()
	 * returns null.
	 */
	fun onCreate(): Dialog {
		if (context() == null) throw  Exception("Context Null")
		dialog = context()?.let { Dialog(it, R.style.StyleBaseDialog) }
		val view = context()?.let { LayoutInflater.from(it).inflate(initLayout(), null) }
		binding = view?.let { DataBindingUtil.bind(it) }
		viewRoot = binding!!.root
		val window = dialog!!.window!!
		window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		window.setBackgroundDrawableResource(android.R.color.transparent)
		window.setGravity(Gravity.BOTTOM)
		dialog!!.setContentView(viewRoot)
		dialog!!.setCanceledOnTouchOutside(true)
		if (disableBack())
			dialog!!.setCancelable(false)
		// Without fullDialog, the size comes from getWidth and getHeight. Both default to 0 unless
		// a subclass overrides them.
		if (fullDialog()) {
			window.setLayout(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT
			)
		} else {
			window.setLayout(
					getWidth(),
					getHeight()
			)
		}

		dialog!!.setOnCancelListener { dissmiss() }

		return dialog!!
	}

	/**
	 * Uses !! on isShowing, so calling this while dialog is still null throws.
	 */
	open fun showDialog() {
		if (dialog?.isShowing!!) {
			return
		}
		dialog?.show()


	}

	/**
	 * Returns early when the dialog is not showing, so calling it repeatedly is harmless once the
	 * dialog has been dismissed.
	 */
	open fun dissmiss() {
		if (!dialog?.isShowing!!) {
			return
		}
		dialog!!.cancel()
	}

	@StyleRes
	open fun styleDialog(): Int? {
		return null
	}

	fun get(): Dialog? {
		return dialog
	}
}
