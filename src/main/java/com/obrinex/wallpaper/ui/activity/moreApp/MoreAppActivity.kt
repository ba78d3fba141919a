/*
 * Shows a paged, pull-to-refresh list of cross-promotion apps and reports which of them the user
 * sees or clicks. init wires up the list, the scroll listener, the adapter callbacks, the
 * load-state listener, the buttons and refresh, and observable starts collecting pages and tracks
 * connectivity. The adapter's show callback fills listLoaded. Each change of the last fully
 * visible position sends the items not yet reported as one comma-joined SHOW event and adds them
 * to listPosted. A refresh clears both lists, so items get reported again.
 */
package com.obrinex.wallpaper.ui.activity.moreApp

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.openLinkCross
import com.obrinex.wallpaper.background.extension.openPolicyInHouse
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.obrinex.wallpaper.network.crossAPI.models.post.AnalyticsCross
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityMoreAppBinding
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreAppActivity  : BaseActivity<ActivityMoreAppBinding>(R.layout.activity_more_app) {

    val viewModel: MoreAppViewModel by viewModel()
    private val sharedPrefsHelper by inject<SharedPrefsHelper>()
    private val moreAppPagingAdapter by inject<MoreAppPagingAdapter>()
    var lastVisibleItem: Int = 0
    /**
     * Created at construction with the activity as context; setupRv installs this same instance
     * and listenScroll queries it, so both must keep using it.
     */
    var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
    /**
     * Last position for which a SHOW report was scheduled; it starts at 0, so no report is sent
     * while position 0 stays the last completely visible item.
     */
    var lastVisibleItemisScolling: Int = 0
    var job: Job? = null
    private val connectionLiveData by inject<ConnectionLiveData>()
    var hasNetWork = false
    /**
     * listLoaded holds items the adapter has shown; listPosted holds those already sent in a SHOW
     * event.
     */
    var listLoaded = mutableListOf<DataX>()
    var listPosted: List<DataX> = arrayListOf()
    var stringTo = ""
    var tokenCross: String? = null

    companion object {
        /**
         * context must be an Activity, because the transition call casts it after starting the
         * activity.
         */
        fun open(context: Context) {
            val intent = Intent(context, MoreAppActivity::class.java)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.slide_up,
                R.anim.stay
            )
        }
    }

    override fun beforeOnCreate() {
    }


    override fun init() {
        Constants.setShowAdsInter(true)
        setupRv()
        listenScroll()
        callbackAdapter()
        stateListener()
        onClickItem()
        refreshData()
    }

    override fun observable() {
        getDataCross()
        connectionLiveData.observe(this) {
            hasNetWork = it
        }
    }

    override fun destroy() {
    }

    // region - API Cross
    private fun callbackAdapter() {
        moreAppPagingAdapter.clickItemCross = { item, _ ->
            postAnalyticsCross(item.app_package, "CLICK")
            this.openLinkCross(item.link_tracking)
        }

        // contains compares by equals, so an item shown again after scrolling back is not added
        // twice.
        moreAppPagingAdapter.showItemCross = { item, _ ->
            if (!listLoaded.contains(item)) listLoaded.add(item)
        }

    }


    private fun getDataCross() {
        lifecycleScope.launch {
            // Clears whatever the adapter is showing before the new paging flow is collected.
            moreAppPagingAdapter.submitData(lifecycle, PagingData.empty())
        }
        lifecycleScope.launch {
            val stringLanguage = Locale.getDefault().language
            // tokenCross is only set inside postAnalyticsCross, so before any report the token
            // sent here is an empty string; collectLatest drops work on an older PagingData when a
            // newer one arrives.
            viewModel.getPagingCross(
                idAd = "YOUR_CROSS_PLACEMENT_ID",
                languageCode = stringLanguage,
                token = tokenCross.orEmpty()
            ).distinctUntilChanged().collectLatest { pagingData ->
                moreAppPagingAdapter.submitData(pagingData)
            }
        }
    }

    private fun listenScroll() {
        binding?.rvCross?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                // Reacts only when the position changes, e.g. from 3 to 4; it is -1 when no item
                // is completely visible.
                if (lastVisibleItem != lastVisibleItemisScolling) {
                    lastVisibleItemisScolling = lastVisibleItem
                    job?.cancel()
                    job = lifecycleScope.launch {
                        // Report the items shown that have not been reported yet
                        val newItems = listLoaded.toList().filterNot { listPosted.contains(it) }
                        stringTo = newItems.joinToString(",") { it.app_package }
                        listPosted = listPosted + newItems
                        // When there are no new items, stringTo is empty and postAnalyticsCross
                        // sends nothing.
                        postAnalyticsCross(stringTo, "SHOW")
                    }
                }
            }
        })
    }

    private fun onClickItem() {
        binding?.let {
            it.ivBack.click { onBackPressed() }
            it.ivInfo.click { openPolicyInHouse() }
        }
    }


    private fun refreshData() {
        binding?.swRefresh?.setOnRefreshListener {
            moreAppPagingAdapter.refresh()
            // The spinner is cleared at once; stateListener sets it again while the source refresh
            // is Loading.
            binding?.swRefresh?.isRefreshing = false
            lifecycleScope.launch {
                // Emptying both lists makes every item count as unreported after the refresh.
                listLoaded.clear()
                listPosted = arrayListOf()
            }
        }
    }


    // endregion
    fun postAnalyticsCross(stringTo: String, action: String) {
        tokenCross = sharedPrefsHelper.get<String>(
            Pref.TOKEN_CROSS,
            String::class.java, ""
        )
        // A request is sent only with a non-null token and at least one package.
        if (tokenCross != null && stringTo.isNotEmpty()) {
            val data = AnalyticsCross(
                app_package_from = packageName,
                action = action,
                id_ad = "YOUR_CROSS_PLACEMENT_ID",
                app_package_to = stringTo,
            )
            viewModel.postAnalyticsCross(
                analyticsCross = data,
                token = tokenCross!!
            )
                .enqueue(postAnalyticsCrossCallback())
        }
    }

    /**
     * Both outcomes are ignored, so a failed report is neither retried nor shown.
     */
    private fun <T> postAnalyticsCrossCallback() = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
        }
    }

    // region - Setup
    private fun setupRv() {
        // The binding must already exist here; the non-null assertion throws otherwise.
        binding?.rvCross!!.apply {
            setHasFixedSize(false)
            layoutManager = linearLayoutManager
            adapter = moreAppPagingAdapter
        }
    }

    private fun stateListener() {
        moreAppPagingAdapter.addLoadStateListener { loadState ->
            binding?.swRefresh?.isRefreshing = loadState.source.refresh is LoadState.Loading
            when (loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    binding?.swRefresh?.isRefreshing = false
                    binding?.layoutNoConnection?.gone()
                    binding?.rvCross?.visible()
                }
                is LoadState.Loading -> {
                }
                is LoadState.Error -> {
                    binding?.swRefresh?.isRefreshing = false
                    // A load error hides the list only while the device is offline; with a network
                    // the list stays visible, and the next NotLoading state shows it again.
                    if (!hasNetWork) {
                        binding?.layoutNoConnection?.visible()
                        binding?.rvCross?.gone()
                    }
                }
            }
        }
    }


    // endregion

}
