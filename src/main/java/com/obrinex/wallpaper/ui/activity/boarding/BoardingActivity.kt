/*
 * Runs an onboarding screen where the user picks wallpaper categories from a three-column grid,
 * then saves the picks and opens MainActivity. Connectivity drives the flow: when online it gets
 * an auth token, either stored or from AuthUtils, and requests categories, and the result fills
 * the adapter and shows the grid. The selection lives in BoardingAdapter's companion hashMap and
 * list, which outlive this activity, so they are cleared on entry and in gotoMain. Both the apply
 * and skip buttons call checkBoarding to fill in the selection with defaults and save it before
 * any interstitial is shown; MainActivity opens when the ad is dismissed or fails to show, or at
 * once when no ad applies.
 */
package com.obrinex.wallpaper.ui.activity.boarding

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommonSplash
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.setPreventDoubleClickScaleView
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.Status
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.boarding.BoardingAdapter.Companion.hashMap
import com.obrinex.wallpaper.ui.activity.boarding.BoardingAdapter.Companion.list
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.activity.main.MainViewModel
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityBoardingBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BoardingActivity : BaseActivity<ActivityBoardingBinding>(R.layout.activity_boarding) {
    /**
     * Set in onPause. The first connectivity value received after a pause is ignored and only
     * clears this flag, so returning to the screen does not change the views or request the token
     * again for that value.
     */
    private var onPause = false

    internal val mainViewModel: MainViewModel by viewModel()

    private val authUtils: AuthUtils by inject()

    private val connectionLiveData: ConnectionLiveData by inject()

    val sharedPrefsHelper: SharedPrefsHelper by inject()

    /**
     * Default category ids that checkBoarding uses to fill the selection, in this order of
     * priority.
     */
    private val listIdDefault: MutableList<Int> = mutableListOf()

    var token: String? = null

    internal var boardingAdapter: BoardingAdapter? = null

    private val gson = Gson()

    override fun beforeOnCreate() {

    }

    override fun destroy() {

    }

    override fun init() {
        AppLogEvent.logEvent(EventKey.V3_Ob_Show)

        // Onboarding counts as active unless the reset-boarding flag is set.
        Constants.isBoarding = !Constants.isResetBoarding
        // The companion selection is static and may still hold picks from an earlier visit, so it
        // is emptied before the grid is built.
        hashMap.clear()
        list.clear()

        // Only creates the adapter. It must exist before a category result arrives, because the
        // SUCCESS branch fills the adapter only when it is non-null.
        checkNetwork()

        initListener()
    }

    override fun observable() {
        lifecycleScope.launch {
            // collectLatest handles only SUCCESS. Other statuses leave the views unchanged.
            mainViewModel.getCategoriesStateFlow2.collectLatest {
                when (it.status) {
                    Status.SUCCESS -> {
                        Log.i("binbon", "Line 256 observable in BoardingActivity.kt: ")
                        binding?.ivLoading!!.gone()
                        binding?.clBoarding!!.visible()

                        // The data is cast without a check. Entries with id 53 are dropped before
                        // display, and the remaining count sizes the grid's view cache.
                        val categoriesModels = it.data as MutableList<CategoriesModel>
                        categoriesModels.removeAll { categories2 -> categories2.id == 53 }
                        setupRv(categoriesModels.size)
                        if (boardingAdapter != null) {
                            // The adapter's current list is cleared first, then its reference is
                            // replaced with the new list.
                            boardingAdapter?.dataCategoryListAdapter?.clear()
                            boardingAdapter?.dataCategoryListAdapter = categoriesModels
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        // When online, the grid is shown and the token and category fetch starts. When offline,
        // only the no-connection layout stays visible.
        connectionLiveData.observe(this@BoardingActivity) {
            Log.i("binbon", "Line 281 observable in BoardingActivity.kt: $it")

            if (!onPause) {
                if (it) {
                    binding?.layoutNoConnection!!.gone()
                    binding?.ivLoading!!.gone()
                    binding?.clBoarding!!.visible()
                    getTokenAuth()
                } else {
                    binding?.layoutNoConnection!!.visible()
                    binding?.clBoarding!!.gone()
                    binding?.ivLoading!!.gone()
                }
            } else {
                onPause = false
            }
        }
    }

    /**
     * Marks onboarding as done in prefs, then makes sure the saved selection is filled out. For
     * example, if the user picked two categories, one of them ANIMAL, then DIGITAL_ART, NATURE,
     * BLACK_WHITE and CITY_SCAPE are appended, the list reaches six, and ABSTRACT is skipped.
     */
    private fun checkBoarding() {
        sharedPrefsHelper.put("isBoarding", true)
        listIdDefault.clear()
        listIdDefault.add(Constants.CATEGORY_ID_DIGITAL_ART)
        listIdDefault.add(Constants.CATEGORY_ID_ANIMAL)
        listIdDefault.add(Constants.CATEGORY_ID_NATURE)
        listIdDefault.add(Constants.CATEGORY_ID_BLACK_WHITE)
        listIdDefault.add(Constants.CATEGORY_ID_CITY_SCAPE)
        listIdDefault.add(Constants.CATEGORY_ID_ABSTRACT)

        // Fill up the selection with default categories that are not chosen yet
        if (hashMap.size != 6) {
            for (i in listIdDefault.indices) {
                var isContain = false
                // A default already in the user's list is not added a second time.
                for (j in 0 until list.size) {
                    if (listIdDefault[i] == list[j].id) {
                        isContain = true
                    }
                }
                if (!isContain) {
                    if (boardingAdapter != null) {
                        // Defaults come from the fetched adapter data. Without an adapter, or when
                        // an id is missing from that data, nothing is added for that id.
                        for (item in boardingAdapter!!.dataCategoryListAdapter) {
                            if (item.id == listIdDefault[i]) {
                                if (list.size != 6) {
                                    list.add(item)
                                }
                                // Stops at the first match, whether or not it was added.
                                break
                            }
                        }
                    }
                }
            }
        }
        // The explicit ArrayList<CategoriesModel> type token serializes the list as
        // CategoriesModel elements. The JSON is stored under LIST_BOARDING.
        val listToString = gson.toJson(
            list, object : TypeToken<ArrayList<CategoriesModel>>() {}.type
        )
        sharedPrefsHelper.put("LIST_BOARDING", listToString)
    }

    private fun checkNetwork() {
        // The adapter reports the selected count, named position here, and the tapped category id.
        // The button label shows "Let's go (n selected)", and the button is enabled with the
        // yellow background only while n is above zero; each click with n above zero is logged
        // with its category.
        boardingAdapter = BoardingAdapter(onClick = { position, idCate ->
            var plural: String = getString(R.string.selected)
            binding?.tvApply?.text =
                getString(R.string.lets_go) + " (" + position + " " + plural + ")"
            if (position > 0) {
                val bundle = Bundle()
                bundle.putString("category", idCate)
                AppLogEvent.logEventBundle(EventKey.V3_Ob_Cate_maCate_Clicked, bundle)
                binding?.tvApply?.isEnabled = true
                binding?.tvApply?.setBackgroundResource(R.drawable.bg_radius_yellow)

            } else {
                binding?.tvApply?.isEnabled = false
                binding?.tvApply?.setBackgroundResource(R.drawable.bg_radius_yellow_enable)
            }
        })
    }

    /**
     * An empty string stands for a missing token. A stored token requests categories at once.
     * Otherwise this observes AuthUtils: a null value asks AuthUtils for a token, and a later
     * non-null value is saved to prefs and used for the request.
     */
    private fun getTokenAuth() {
        token = sharedPrefsHelper.get(Pref.TOKEN_WALLPAPER, String::class.java, "")
        if (token!!.isNotEmpty()) {
            Log.i("binbon", "Line 211 getTokenAuth in BoardingActivity.kt: ")
            mainViewModel.getCategories2(token = token!!, context = this)
        } else {
            authUtils.tokenLiveData.observe(this) { token ->
                Log.i("binbon", "Line 218 getTokenAuth in BoardingActivity.kt: $token")
                if (token != null) {
                    sharedPrefsHelper.put(Pref.TOKEN_WALLPAPER, token)
                    this.token = token
                    lifecycleScope.launch {
                        mainViewModel.getCategories2(token = token, this@BoardingActivity)
                    }
                } else {
                    authUtils.getTokenAuth()
                }
            }
        }
    }

    /**
     * Clears the shared selection before leaving. Only the skip path and its ad callbacks call
     * this; the apply path starts MainActivity directly.
     */
    internal fun gotoMain() {
        hashMap.clear()
        list.clear()
        val intent = Intent(this@BoardingActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun initListener() {
        // Acts only when at least one category is picked. The AdMob interstitial is tried first
        // without a premium check, then the other interstitial only for non-premium users,
        // otherwise MainActivity opens directly. iShowAdsSplash ends true only when an ad was
        // dismissed.
        binding?.tvApply!!.setPreventDoubleClickScaleView(delay = 1000) {
            if (hashMap.size > 0) {
                val bundle = Bundle()
                bundle.putString("V3_Ob_Letgo_Clicked", list.size.toString())
                AppLogEvent.logEventBundle(EventKey.V3_Ob_Letgo_Clicked, bundle)

                checkBoarding()
                if (InterAdsUtilCommonSplash.intersAdmob != null) {
                    // The overlay is shown before the ad so that taps on the grid do nothing while
                    // it loads or shows.
                    binding?.viewBoarding?.visible()
                    InterAdsUtilCommonSplash.intersAdmob?.show(this@BoardingActivity)
                    InterAdsUtilCommonSplash.callBackAdmob(onAdDismissed = {
                        startActivity(Intent(this@BoardingActivity, MainActivity::class.java))
                        finish()
                        Constants.iShowAdsSplash = true
                    }, onAdFailedToShow = {
                        Constants.iShowAdsSplash = false
                        startActivity(Intent(this@BoardingActivity, MainActivity::class.java))
                        finish()
                    })
                } else if (InterAdsUtilCommonSplash.intersGamob != null && !Constants.isPremium()) {
                    binding?.viewBoarding?.visible()
                    InterAdsUtilCommonSplash.intersGamob?.show(this@BoardingActivity)
                    InterAdsUtilCommonSplash.callBackGamob(onAdDismissed = {
                        startActivity(Intent(this@BoardingActivity, MainActivity::class.java))
                        finish()
                        Constants.iShowAdsSplash = true
                    }, onAdFailedToShow = {
                        Constants.iShowAdsSplash = false
                        startActivity(Intent(this@BoardingActivity, MainActivity::class.java))
                        finish()
                    })
                } else {
                    Constants.iShowAdsSplash = false
                    startActivity(Intent(this@BoardingActivity, MainActivity::class.java))
                    finish()
                }
            }
        }

        // Skip also runs checkBoarding, so with nothing picked the saved list becomes the defaults
        // that exist in the fetched data, up to six.
        binding?.lnSkip?.setPreventDoubleClickScaleView(delay = 1000) {
            AppLogEvent.logEvent(EventKey.V3_Ob_Skip_Clicked)

            checkBoarding()
            // With AppLovin active, the MAX interstitial is shown, but the callbacks are still
            // registered through callBackAdmob.
            if (InterAdsUtilCommonSplash.isLoadAdmob && !Constants.isPremium()) {
                binding?.viewBoarding?.visible()
                if (Constants.isApplovin()) InterAdsUtilCommonSplash.interstitialMaxAd?.showAd() else InterAdsUtilCommonSplash.intersAdmob?.show(
                    this@BoardingActivity
                )
                InterAdsUtilCommonSplash.callBackAdmob(onAdDismissed = {
                    gotoMain()
                    Constants.iShowAdsSplash = true
                }, onAdFailedToShow = {
                    Constants.iShowAdsSplash = false
                    gotoMain()
                })
            } else {
                // No ad is shown, so the flag records that none was shown before leaving.
                Constants.iShowAdsSplash = false
                gotoMain()
            }

        }

        // Swallow clicks while the overlay is shown
        binding?.viewBoarding!!.setOnClickListener { }
    }

    /**
     * Called on every category success, which rebuilds the layout manager and reattaches the
     * adapter. The cache size equals the item count, so every row is kept bound off-screen.
     */
    internal fun setupRv(size: Int) {
        binding?.rvCategoryBoarding!!.apply {
            this.setHasFixedSize(true)
            this.setItemViewCacheSize(size)
            layoutManager = GridLayoutManager(this@BoardingActivity.applicationContext, 3)
            adapter = boardingAdapter
        }
    }

    override fun onPause() {
        super.onPause()
        // Makes the connectivity observer ignore its next value, as described at the field.
        onPause = true
    }

}
