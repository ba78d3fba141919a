/*
 * Base for view-bound fragments that share the activity-scoped MainViewModel. onCreateView
 * inflates through the constructor-supplied factory; with saveView set, it keeps the first binding
 * across view recreations and records in isInit whether the binding is fresh. onViewCreated then
 * fetches the nav controller, shows or hides the system bars per fullscreen(), and calls init and
 * then subscribeObserver.
 */
package com.obrinex.wallpaper.background.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.obrinex.wallpaper.background.extension.hideStatusBarAndNavigationBar
import com.obrinex.wallpaper.background.extension.showStatusBarAndNavigationBar
import com.obrinex.wallpaper.background.ui.MainViewModel

abstract class BaseFragment<Binding : ViewBinding> constructor(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding) :
    Fragment() {
    private var _binding: Binding? = null

    private var isInit = false
    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance.
     */
    val viewModel: MainViewModel by activityViewModels()
    /**
     * Throws until onCreateView has assigned _binding.
     */
    val binding get() = _binding!!
    /**
     * Only takes effect if set before onCreateView runs.
     */
    var saveView: Boolean = false
    var navController: NavController? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The first call inflates and sets isInit true; a later call returns the same root view
        // with isInit false.
        if (saveView) {
            if (_binding == null) {
                isInit = true
                _binding = inflate(inflater, container, false)
            } else {
                isInit = false
            }

        } else {
            // Without saveView, each call replaces the previous binding with a new one.
            _binding = inflate(inflater, container, false)
        }

        return binding.root
    }


    abstract fun init(view: View)
    abstract fun subscribeObserver(view: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment is not hosted inside a navigation host.
        navController = findNavController()
        if (fullscreen()) {
            activity?.hideStatusBarAndNavigationBar()
        } else {
            activity?.showStatusBarAndNavigationBar()
        }
        init(view)
        subscribeObserver(view)
    }


    protected open fun fullscreen(): Boolean {
        return false
    }
}
