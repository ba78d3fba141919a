/*
 * A shared base for activities that inflates a data-binding layout and applies one optional window
 * style. It also drives a fixed order of subclass hooks across creation and teardown. In onCreate
 * the order is beforeOnCreate, the superclass call, setContentView, the window style, init, then
 * observable. In onDestroy the order is destroy, unbind, clearing the binding, then the
 * superclass.
 */
package com.obrinex.wallpaper.ui.base

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obrinex.wallpaper.util.StatusBarUtil

abstract class BaseActivity<B : ViewDataBinding> constructor(private val contentLayoutId: Int) : AppCompatActivity() {
	var binding: B? = null
	protected open fun fullscreen() = false

	abstract override fun destroy()

	abstract fun beforeOnCreate()

	abstract fun observable()

	abstract fun init()

	/**
	 * Lets the content draw behind the status bar, which is made transparent, and lifts the
	 * window's layout limits.
	 */
	private fun setupFullScreen() {
		window?.decorView?.systemUiVisibility =
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		window.statusBarColor = Color.TRANSPARENT
		window.setFlags(
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
		)
	}
	protected open fun statusTranSlucent() = false
	protected open fun navigationTranSlucent() = false
	/**
	 * Returns true only when an active network exists and reports connected. Returns false when
	 * there is no active network or when any exception is thrown.
	 */
	open fun isNetworkAvailable(context: Context): Boolean {
		return try {
			val connectivityManager =
					context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
		} catch (e: Exception) {
			false
		}

	}
	override fun onCreate(savedInstanceState: Bundle?) {
		// This runs before super.onCreate and before any content view exists, so the hook must not
		// touch binding.
		beforeOnCreate()
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, contentLayoutId)
		if (binding != null) binding?.lifecycleOwner = this

		// Only one style applies, checked in this order: navigationTranSlucent, then
		// statusTranSlucent, then fullscreen.
		if (navigationTranSlucent()) {
			StatusBarUtil.transparentFull(this)
		} else if (statusTranSlucent()) {
			StatusBarUtil.statusTranSlucent(this)
		} else
			if (fullscreen()) {
				setupFullScreen()
			}

		// init and observable run after the binding and its lifecycle owner are set.
		init()
		observable()
	}

	override fun onDestroy() {
		// destroy runs while binding is still non-null, so subclasses can still read it there.
		destroy()
		binding?.unbind()
		binding = null
		super.onDestroy()
	}

}
