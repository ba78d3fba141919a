/*
 * Runs a search screen that starts loading only once a token exists. It first tries the stored
 * token and otherwise waits for the auth flow to deliver one; only then does it run the tag,
 * search-bar and search-data setup and request categories. init binds the layout, builds three
 * lists and wires their click callbacks, while observable feeds categories, the favourite count
 * and search history from the view model into the adapters and reports connectivity changes. Back
 * presses step back through layered states before closing. A tapped wallpaper opens a detail
 * screen through resultLauncher, whose result scrolls the results grid.
 */
package com.obrinex.wallpaper.ui.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.extension.checkTransferActivityBelowAndroidM
import com.obrinex.wallpaper.extension.hideKeyboard
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.extension.setEditableText
import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.Status
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.database.model.SearchHistoryModel
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.category.CategoryActivity
import com.obrinex.wallpaper.ui.activity.search.adapter.SearchHistoryAdapter
import com.obrinex.wallpaper.ui.activity.search.adapter.SearchWallpaperAdapter
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.ui.fragment.tabCategory.adapter.TabCategoryAdapter
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.background.util.customView.viewanimator.ViewAnimator
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivitySearchBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity :
    BaseActivity<ActivitySearchBinding>(R.layout.activity_search) {
    val searchViewModel: SearchViewModel by viewModel()

    private val tabCategoryAdapter: TabCategoryAdapter by inject()
    val searchWallpaperAdapter: SearchWallpaperAdapter by inject()
    private val searchHistoryAdapter: SearchHistoryAdapter by inject()

    private val authUtils: AuthUtils by inject()

    private val connectionLiveData: ConnectionLiveData by inject()

    private val sharedPrefsHelper: SharedPrefsHelper by inject()

    /**
     * Holds the stored token or the one delivered by authUtils, and is an empty string when the
     * preference has no value.
     */
    var token: String? = null

    /**
     * Forwarded on every wallpaper tap so the detail screen knows which list the items came from.
     */
    var filterType: FilterWallpaper = FilterWallpaper.SEARCH_KEY_WORD

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A missing "int" extra falls back to 0, which scrolls to the top; intValue is
                // null only when no data Intent came back, and then nothing scrolls.
                val intValue = data?.getIntExtra("int", 0)
                intValue?.let { binding?.rvWallpaperSearch?.scrollToPosition(it) }
            }
        }

    override fun observable() {
        getTokenAuth()

        lifecycleScope.launch {
            searchViewModel.getCategoriesStateFlow.collectLatest {

                when (it.status) {
                    Status.SUCCESS -> {
                        // Only SUCCESS replaces the adapter list; every other status leaves the
                        // previous categories in place.
                        tabCategoryAdapter.dataCategoryListAdapter = it.data as MutableList<CategoriesModel>

                    }
                    else -> {

                    }

                }
            }
        }

        lifecycleScope.launch {
            searchViewModel.getSizeFavourite().collectLatest {
                sizeOfListFavourite = it.size
            }
        }

        lifecycleScope.launch {
            searchViewModel.getAllSearchHistory().collectLatest {
                searchHistoryAdapter.listHistory = it as MutableList<SearchHistoryModel>

            }
        }

        // Every connectivity change is logged, and going offline also shows a toast.
        connectionLiveData.observe(this) {
            if (it) {
                AppLogEvent.logEvent(EventKey.V2_SScr_Connected)
            } else {
                AppLogEvent.logEvent(EventKey.V2_SScr_Disconnected)
                toast(getString(R.string.no_internet))
            }
        }
    }


    /**
     * Declared after observable but initialised at construction, so it is 0 before the first
     * emission arrives.
     */
    private var sizeOfListFavourite = 0

    private fun getTokenAuth() {

        // The "" default makes a missing preference fail the isNullOrEmpty check below, so it is
        // treated like having no token.
        token = sharedPrefsHelper.get(Pref.TOKEN_WALLPAPER, String::class.java, "")
        if (token.isNullOrEmpty()) {
            // No stored token yet: wait for the auth flow to deliver one
            authUtils.tokenLiveData.observe(this@SearchActivity) {
                // Null emissions are ignored, and each non-null emission reruns the whole setup
                // and refetches categories, so a repeated token repeats that work.
                if (it != null) {
                    token = it
                    setupViewTag()
                    setUpSearchBar()
                    getDataSearch()
                    lifecycleScope.launch {
                        searchViewModel.getCategories(it)

                    }

                }

            }
        } else {
            setupViewTag()
            setUpSearchBar()
            getDataSearch()
            lifecycleScope.launch {

                // The non-empty check above guarantees token is set on this branch.
                searchViewModel.getCategories(token!!)

            }
        }


    }

    override fun init() {
        // Hands this activity to the data-binding layout as its variable.
        binding?.setSearchActivity(this)

        setupRv()
        callBackAdapter()

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    private fun setupRv() {
        // Both grids use three columns, and the non-null assertion throws if the binding is not
        // yet inflated.
        binding?.rvCategory!!.apply {
            setHasFixedSize(false)
            layoutManager = GridLayoutManager(this@SearchActivity, 3)
            adapter = tabCategoryAdapter
        }

        binding?.rvWallpaperSearch!!.apply {
            layoutManager = GridLayoutManager(this@SearchActivity, 3)
            adapter = searchWallpaperAdapter
        }
        // The loading overlay tracks only the source refresh state, so appending further pages
        // never shows it.
        searchWallpaperAdapter.addLoadStateListener { loadState ->

            if (loadState.source.refresh is LoadState.Loading) {
                binding?.layoutLoading?.visible()
            } else {
                binding?.layoutLoading?.gone()
            }

        }

        binding?.rvHistorySearch?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = searchHistoryAdapter

        }

    }

    private fun callBackAdapter() {

        tabCategoryAdapter.clickItem = { categoryModel ->
            val bundle = Bundle().apply {
                putString(Constants.NAME_CATEGORIES, categoryModel.name)
            }
            AppLogEvent.logEventBundle(EventKey.V2_SScr_Cat_Clicked, bundle)
            CategoryActivity.open(this, categoryModel.id, categoryModel.name)

        }

        // Passes the current paged snapshot and the tapped position together with resultLauncher,
        // so the position returned later matches this grid.
        searchWallpaperAdapter.clickItemWallpaper = { wallpaperModel, pos ->
            AppLogEvent.logEvent(EventKey.V2_SScr_Image_Clicked)

            checkTransferActivityBelowAndroidM(
                this,
                wallpaperModel,
                false,
                null,
                sharedPrefsHelper,
                searchWallpaperAdapter.snapshot().items as ArrayList<WallpaperModel>?,
                pos,
                0,
                "",
                filterType,
                resultLauncher,
                Constants.TAB_RECOMMEND_FRAGMENT
            )

        }

        // Puts the history entry's text into the search field and reruns getDataSearch, as if it
        // had been typed.
        searchHistoryAdapter.clickItem = {
            AppLogEvent.logEvent(EventKey.V2_SScr_Recent_Clicked)
            hideKeyboard(this)
            binding?.edtSearch?.setEditableText(it)
            getDataSearch()
        }

    }

    override fun beforeOnCreate() {

    }

    override fun destroy() {

    }

    var inputMethodManager: InputMethodManager? = null

    /**
     * Matches the clicked view against binding views by equality, and the loading overlay branch
     * deliberately does nothing.
     */
    fun onClickItem(view: View) {
        when (view) {

            binding?.layoutLoading -> {}

            binding?.btClear -> {
                binding?.edtSearch?.setEditableText("")
            }

            binding?.btBack -> {
                AppLogEvent.logEvent(EventKey.V2_SScr_Back_Clicked)
                onBackPressed()
            }

        }

    }

    override fun onBackPressed() {
        hideKeyboard(this)

        // Only the first matching branch runs, so one press undoes one layer: the recent panel,
        // then results or the empty view, then the screen itself.
        when {
            binding?.layoutRecentlySearch?.isVisible() == true -> {
                binding?.layoutRecentlySearch?.gone()
            }

            // Returns to browsing by hiding results and the empty view, showing tags, categories
            // and a cleared field, then fading them in over 250 ms.
            binding?.rvWallpaperSearch?.isVisible() == true || binding?.layoutEmpty?.isVisible() == true -> {
                binding?.apply {
                    rvWallpaperSearch.gone()
                    layoutEmpty.gone()
                    groupTagAndCategories.visible()
                    edtSearch.visible()
                    edtSearch.setEditableText("")
                }

                ViewAnimator.animate(binding?.groupTagAndCategories, binding?.edtSearch).fadeIn()
                    .duration(250).start()

            }

            else -> super.onBackPressed()
        }
    }

    /**
     * Each resume resets both adapters' click flags to false.
     */
    override fun onResume() {
        super.onResume()
        searchWallpaperAdapter.clickItem = false
        tabCategoryAdapter.clickedItem = false

    }

    companion object {
        /**
         * The context must be an Activity, because the cast for the slide_up transition throws
         * otherwise; finish pairs it with slide_down.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

}
