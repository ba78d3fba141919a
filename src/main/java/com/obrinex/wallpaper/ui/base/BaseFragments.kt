/*
 * A base fragment that inflates a data-binding layout and calls subclass hooks in lifecycle order.
 * The calls are onCreate(), then init with the saved state during view creation, then setUpView,
 * observable and onClickItem once the view exists. destroyView runs when the view is torn down.
 */
package com.obrinex.wallpaper.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragments<B : ViewDataBinding> constructor(@LayoutRes private val contentLayoutId: Int) :
		Fragment() {

	var binding: B? = null
	var isLoad = false
	var hasInitializedRootView = false
	abstract fun onCreate()
	abstract fun destroyView()
	private var rootView: View? = null

	abstract fun setUpView()

	abstract fun observable()
	abstract fun onClickItem(v: View?)
	protected abstract fun init(savedInstance: Bundle?)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Calls the subclass's no-argument hook after the framework's onCreate has finished.
		onCreate()
	}


	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, contentLayoutId, container, false)
		binding?.lifecycleOwner = this
		init(savedInstanceState)

		return binding?.root
	}



	override fun onDestroyView() {
		super.onDestroyView()
		// The binding is unbound here, and the next onCreateView assigns a new one.
		destroyView()
		binding?.unbind()
	}

	override fun onViewCreated(
			view: View,
			savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		setUpView()
		observable()
		// onClickItem receives the fragment's root view, not a clicked child.
		onClickItem(view)
	}
}
