/*
 * Shows wallpaper categories as a three-column grid inside a tab. Its data comes from flows on a
 * view model shared with the host activity. Connectivity events switch between the grid and a
 * no-connection layout, and a `true` event starts a fetch. The categories state flow then drives
 * the refresh spinner and hands each loaded list to the adapter. A fetch is made only when a
 * stored token is non-empty, and tapping an item opens a category screen with the item's id and
 * name.
 */
package com.obrinex.wallpaper.ui.fragment.tabCategory

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.Status
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.category.CategoryActivity
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.base.BaseFragments
import com.obrinex.wallpaper.ui.fragment.tabCategory.adapter.TabCategoryAdapter
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentTabCategoryBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabCategoryFragment :
    BaseFragments<FragmentTabCategoryBinding>(R.layout.fragment_tab_category) {
    /**
     * Koin's `sharedViewModel` resolves the activity-scoped instance, so this tab sees the same
     * flows as the activity and its other fragments.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val tabCategoryAdapter: TabCategoryAdapter by inject ()
    val sharedPrefsHelper: SharedPrefsHelper by inject()
    var token: String? = null
    var sizeOfListFavourite = 0

    override fun init(savedInstance: Bundle?) {
    }

    override fun observable() {
        lifecycleScope.launch {
            // `collectLatest` cancels handling of an older state as soon as a newer one arrives.
            mainViewModel.getCategoriesStateFlow.collectLatest {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Fails early if the loaded data is missing
                        it.data as MutableList<CategoriesModel>
                        binding?.swfLayout!!.setRefreshing(false)
                        // Assigning replaces the adapter's whole list rather than appending to it.
                        tabCategoryAdapter.dataCategoryListAdapter = it.data as MutableList<CategoriesModel>
                        binding?.layoutNoConnection?.gone()
                    }
                    Status.ERROR -> {
                        binding?.swfLayout!!.setRefreshing(false)
                        binding?.layoutNoConnection?.visible()
                    }
                    Status.LOADING -> {
                        binding?.swfLayout!!.setRefreshing(true)
                    }
                    else -> {

                    }
                }
            }
        }
        lifecycleScope.launch {
            mainViewModel.sizeFavourite.collectLatest {
                sizeOfListFavourite = it.size
            }
        }
        lifecycleScope.launch {
            // Plain `collect` handles every connectivity event in order, so each `true` event
            // after a drop triggers a new fetch.
            mainViewModel.connectionSuccess.collect { connect ->
                if (connect) {
                    binding?.rvCategory!!.visible()
                    binding?.layoutNoConnection!!.gone()
                    getCategories()
                } else {
                    binding?.layoutNoConnection!!.visible()
                    binding?.rvCategory!!.gone()
                    binding?.swfLayout!!.setRefreshing(false)
                }
            }
        }
    }


    override fun setUpView() {
        setupRv()
        callBackAdapter()
        // Pull-to-refresh clears the spinner and requests the categories again.
        binding?.swfLayout!!.setOnRefreshListener {
            // The spinner is cleared at once, but the LOADING state emitted by the new fetch turns
            // it back on.
            binding?.swfLayout!!.setRefreshing(false)
            getCategories()
        }
    }

    private fun setupRv() {
        binding?.rvCategory!!.setHasFixedSize(false)
        // Three items per row, e.g. nine categories fill three rows.
        binding?.rvCategory!!.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.rvCategory!!.adapter = tabCategoryAdapter
    }

    fun getCategories() {
        // The empty-string default means a missing token takes the same path as an empty one: no
        // request is made.
        token = sharedPrefsHelper.get(Pref.TOKEN_WALLPAPER, String::class.java, "")

        if (token!!.isNotEmpty()) {
            // `requireContext` throws if the fragment has been detached when a connectivity event
            // or refresh arrives.
            mainViewModel.getCategories(token!!, requireContext())
        }
    }

    override fun onClickItem(v: View?) {

    }

    private fun callBackAdapter() {
        // The click listener is installed only if the fragment is attached when `setUpView` runs.
        // Otherwise taps do nothing.
        if (isAdded) {
            tabCategoryAdapter.clickItem = {
                CategoryActivity.open(requireContext(), it.id, it.name)
            }
        }
    }


    override fun destroyView() {

    }

    override fun onCreate() {

    }
    override fun onResume() {
        super.onResume()
        tabCategoryAdapter.clickedItem = false

    }
}
