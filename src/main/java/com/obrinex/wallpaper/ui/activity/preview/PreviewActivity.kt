/*
 * Shows a full-screen, swipeable ViewPager2 preview of wallpapers where the user can set,
 * download, report or open one, with banner and interstitial ads around it. Intent extras read in
 * setupView pick the data source: a handed-over list goes to PreviewListAdapter, otherwise
 * getToken starts a paged flow from PreviewViewModel into PreviewPagingDataAdapter. Progress of
 * set and save actions comes back through lambdas assigned on WallpaperUtil and DownloadBitmap.
 * Those lambdas toggle the shared onBack flag, the pager's swipe input and the loading overlays.
 * Call order matters: extras must be read before getToken decides whether to page, and isPause
 * gates the ad or loading step that follows a finished action.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.bumptech.glide.Glide
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.ads.banner.AdsBanner
import com.obrinex.wallpaper.ads.banner.AdsBannerUtils
import com.obrinex.wallpaper.ads.inters.InterAdsBackUtil
import com.obrinex.wallpaper.ads.inters.InterAdsUtil
import com.obrinex.wallpaper.ads.inters.InterAdsUtilCommon
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.enqueue
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.invisible
import com.obrinex.wallpaper.background.extension.sendEmailReport
import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.Pref
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.activity.preview.adapter.PreviewListAdapter
import com.obrinex.wallpaper.ui.activity.preview.adapter.PreviewPagingDataAdapter
import com.obrinex.wallpaper.ui.activity.preview.adapter.WallpaperViewEvents
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.ui.dialog.DialogOptionSetWallpaper
import com.obrinex.wallpaper.util.AuthUtils
import com.obrinex.wallpaper.util.DownloadBitmap
import com.obrinex.wallpaper.util.PermissionUtil
import com.obrinex.wallpaper.util.WallpaperUtil
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityPreviewBinding
import com.google.android.gms.ads.AdView
import com.skydoves.transformationlayout.TransformationLayout
import com.skydoves.transformationlayout.onTransformationStartContainer
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

/**
 * Many fields are public vars, so helpers that receive this activity, such as SetWallpaperClick,
 * can read them.
 */
class PreviewActivity : BaseActivity<ActivityPreviewBinding>(R.layout.activity_preview) {

    val interAdsBackUtil by inject<InterAdsBackUtil>()
    val previewViewModel: PreviewViewModel by viewModel()
    private val previewListAdapter by inject<PreviewListAdapter>()
    private val connectionLiveData by inject<ConnectionLiveData>()
    val previewPagingDataAdapter by inject<PreviewPagingDataAdapter>()
    val adsBannerUtils by inject<AdsBannerUtils>()

    /**
     * Gate for onBackPressed. WallpaperUtil.onStart sets it false while a wallpaper is applied;
     * completion below S, errors and every DownloadBitmap callback set it true again.
     */
    private var onBack = true
    var wallpaperModel: WallpaperModel? = null
    var categoryName = ""
    val sharedPrefsHelper by inject<SharedPrefsHelper>()

    /**
     * The handed-over list after casting, non-null only on the list path. The report button
     * prefers it over the paging snapshot, and destroy clears it.
     */
    var mutableListAvailable: MutableList<WallpaperModel>? = null

    /**
     * Raw LIST_AVAILABLE extra. Null selects the paging path (started from getToken); non-null
     * selects the list path (started from setupView).
     */
    var listAvailable: Serializable? = null
    /**
     * Replaced from the FILTER_TYPE extra in setupView before paging starts; both open helpers
     * always write that extra.
     */
    private var filterType = FilterWallpaper.RANDOM_BY_ID_CATEGORY

    /**
     * Start page index from the POSITION extra; the network branch of moveToFromImageNetwork
     * resets it to 0 before requesting pages.
     */
    var position = 0
    /**
     * 0 selects network paging with getPagingWallpaperFromNetWork; any other value selects
     * getPagingWallpaper with this id passed along.
     */
    var fragmentID = 0
    var categoryID = 0
    private val authUtils by inject<AuthUtils>()
    val interAdsUtil by inject<InterAdsUtil>()

    /**
     * The wallpaper reported as used after a successful apply below Android S; the S-and-up path
     * in observable reports wallpaperModel instead.
     */
    var wallpaperModelUsed: WallpaperModel? = null
    var adViewGoogle: AdView? = null

    var token: String? = null
    var tokenCross: String? = null
    /**
     * Set in onPause and cleared near the end of onResume. While true, the completion callbacks
     * skip their follow-up interstitial or loading step.
     */
    var isPause: Boolean = false
    var isClick: Boolean = false
    var time: CountDownTimer? = null
    var dialogOptionSetWallpaper: DialogOptionSetWallpaper? = null
    var isLoadedCross: Boolean = false
    var isShowAds: Boolean = false

    /**
     * wall was download
     */
    var isDownload = false

    var isScrolled: Boolean = false
    var countError: Int = 0
    var isErrorShowAdsSetWallpaper: Boolean = false
    var isErrorShowAdsDownloadWallpaper: Boolean = false

    var bitmap: Bitmap? = null
    // The paged list's first page (setUpViewPager): set once it is on screen, the index to start
    // it at (1 when none is handed over; nothing in the tree sets arrayList) and how far the
    // list had loaded then. Nothing else reads them.
    var onFirstCall = false
    var arrayList: Pair<List<WallpaperModel>, Int>? = null
    var countLoading = 0


    override fun beforeOnCreate() {
        onTransformationStartContainer()
    }

    /**
     * Wires both adapters' callbacks, although only one adapter is attached to vpPreview per
     * launch. Each action runs as the first lambda of checkHideLayoutAuthor, and the second lambda
     * is always empty. Each helper object is built with this activity and invoked at once with ().
     */
    private fun callBackAdapter() {
        previewListAdapter.clickItemWallpaper = { wall: WallpaperModel, tlt: TransformationLayout ->
            checkHideLayoutAuthor(
                {
                    OpenDetailIfNoAds(this, wall, tlt)()
                },
                {
                }
            )
        }


        previewListAdapter.clickSetWallpaper = { imageView, type: TypeOptionDialog, wall, isSetFull, bitmapResource: String ->
            checkHideLayoutAuthor(
                {
                    SetWallpaperClick(
                        this,
                        imageView,
                        type,
                        wall,
                        isSetFull,
                        bitmapResource
                    )()
                },
                {
                }
            )

        }

        previewListAdapter.clickDownload = { imageView, type, wall, isSetFull, bitmapResource: String ->
            checkHideLayoutAuthor(
                {
                    ShowDownloadOptions(
                        this,
                        imageView,
                        type,
                        wall,
                        isSetFull,
                        bitmapResource
                    )()
                },
                {
                }
            )
        }

        // The paging adapter routes to the FromList helpers and the list adapter to the others, so
        // a change to one flow may need the matching change in the other.
        previewPagingDataAdapter.clickItemWallpaper = { wall: WallpaperModel, tlt: TransformationLayout ->
            checkHideLayoutAuthor(
                {
                    OpenDetailFromList(this, wall, tlt)()
                },
                {
                }
            )
        }



        previewPagingDataAdapter.clickSetWallpaper = { imageView, type: TypeOptionDialog, wall, isSetFull, bitmapResource: String ->
            checkHideLayoutAuthor(
                {
                    SetWallpaperFromList(
                        this,
                        imageView,
                        type,
                        wall,
                        isSetFull,
                        bitmapResource
                    )()
                },
                {
                }
            )
        }

        previewPagingDataAdapter.clickDownload = { imageView, type, wall, isSetFull, bitmapResource: String ->
            checkHideLayoutAuthor(
                {
                    ShowDownloadOptionsFromList(
                        this,
                        imageView,
                        type,
                        wall,
                        isSetFull,
                        bitmapResource
                    )()
                },
                {
                }
            )
        }
    }

    /**
     * The Constants flags and the screen-shown event are set first. setupView must run before
     * getToken, because getToken reads listAvailable to decide whether to start network paging.
     * Swapping them would start paging even when a list was passed. The listeners are registered
     * last and registered again in onResume.
     */
    override fun init() {
        Constants.isShowAdsWhenSet = false
        Constants.isChooseImage = true
        Constants.isShowAdsLive = true
        Constants.isChooseItem = true
        AppLogEvent.logEvent(EventKey.V2_PreScr_Show)
        binding?.previewActivity = this
        setupView()
        setUpViewPager()
        callBackAdapter()
        getToken()
        onClickItem()
        setWallpaperListener()
        downloadImageListener()
    }

    /**
     * Each call replaces the lambdas held by DownloadBitmap, so the events go to whoever assigned
     * them last; onResume calls this again to bind them back to this instance.
     */
    private fun downloadImageListener() {
        DownloadBitmap.apply {
            onCompleteSaveImage = {
                if (token != null) {
                    // The fade-in runs only when a token string exists. Swiping and the back gate
                    // are re-enabled again just below either way, so they never depend on the
                    // token.
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding?.root?.apply {
                            val animation: Animation =
                                AnimationUtils.loadAnimation(
                                    this@PreviewActivity,
                                    R.anim.item_animation_fade_in
                                )
                            clearAnimation()
                            startAnimation(animation)
                            onBack = true
                            binding?.vpPreview?.isUserInputEnabled = true
                        }
                    }
                }
                onBack = true
                binding?.vpPreview?.isUserInputEnabled = true
                toast(getString(R.string.tv_save_complete))
                if (!isPause) {
                    loadIntersInCompleteSaveImage()
                }
            }

            onFileExist = {
                onBack = true
                binding?.layoutLoading!!.gone()
                binding?.vpPreview!!.isUserInputEnabled = true
                toast(getString(R.string.tv_save_exist))
            }
            onError = {
                onBack = true
                binding?.layoutLoading!!.gone()
                binding?.vpPreview!!.isUserInputEnabled = true
                toast(getString(R.string.tv_save_error_image))
            }
            // Locks swiping and shows layoutLoading for the duration of the save; onFileExist and
            // onError undo both and re-enable back.
            onStartSaveImage = {
                onBack = true
                binding?.vpPreview!!.isUserInputEnabled = false
                binding?.layoutLoading!!.visible()
            }
        }
    }

    override fun fullscreen(): Boolean {
        return false
    }

    override fun navigationTranSlucent(): Boolean {
        return false
    }

    override fun statusTranSlucent(): Boolean {
        return true
    }

    /**
     * Premium users get no banner container at all. Otherwise Constants.isApplovin picks the
     * network. On the AppLovin path a loaded view replaces whatever layoutNativeBannerAdsPreview
     * holds. A failure hides bannerAdsPreview and falls back to getAdsCross.
     */
    private fun loadAds() {
        // banner
        if (!Constants.isPremium) {
            if (Constants.isApplovin.not()) {
                loadAdsBanner()
            } else {
                AdsBanner.createBannerAd(
                    "YOUR_APPLOVIN_AD_UNIT_ID",
                    this@PreviewActivity,
                    lifecycle,
                    {
                        binding?.layoutNativeBannerAdsPreview?.run {
                            this.removeAllViews()
                            this.addView(it)
                        }
                    },
                    {
                        binding?.bannerAdsPreview?.gone()
                        getAdsCross()
                    }
                )
            }
        } else {
            binding?.layoutBannerAdsOutPreview?.gone()
        }
    }

    /**
     * Paging path, used only when no list was passed. The WALLPAPER_MODEL extra is required here,
     * because a missing extra makes the cast throw. That model goes to the ViewModel as an
     * InsertItemHeader event before paging starts.
     */
    private fun moveToFromImageNetwork() {
        wallpaperModel =
            intent.getSerializableExtra(WALLPAPER_MODEL) as WallpaperModel

        binding?.vpPreview!!.adapter = previewPagingDataAdapter
        previewViewModel.onViewEvent(WallpaperViewEvents.InsertItemHeader(wallpaperModel!!))

        // collectLatest cancels the inner block, including the loadStateFlow collector, each time
        // a new PagingData arrives. submitData suspends for as long as that PagingData is in use,
        // so it runs in its own child coroutine; called inline, it would keep the load-state
        // collection from ever starting.
        lifecycleScope.launch {
            if (fragmentID == 0) {
                position = 0
                previewViewModel.getPagingWallpaperFromNetWork(categoryID, filterType, position)
                    .collectLatest {
                        launch { previewPagingDataAdapter.submitData(it) }
                        previewPagingDataAdapter.loadStateFlow.collectLatest { loadStates ->
                            if (loadStates.mediator?.refresh is LoadState.Loading) {
                                binding?.progressBarOnStart?.visible()
                            }
                            if (loadStates.mediator?.refresh is LoadState.Error) {
                                binding?.progressBarOnStart?.gone()
                                showEmptyDataItem(this@PreviewActivity)
                            }
                            if (loadStates.mediator?.refresh is LoadState.NotLoading) {
                                binding?.progressBarOnStart?.gone()
                                setPositionWhen(this@PreviewActivity)
                            }
                        }
                    }
            } else {
                previewViewModel.getPagingWallpaper(categoryID, filterType, fragmentID, position)
                    .collectLatest {
                        launch { previewPagingDataAdapter.submitData(it) }
                        previewPagingDataAdapter.loadStateFlow.collectLatest { loadStates ->
                            if (loadStates.prepend is LoadState.Loading) {
                                binding?.progressBarOnStart?.visible()
                            }
                            if (loadStates.prepend is LoadState.Error) {
                                binding?.progressBarOnStart?.gone()
                                showEmptyDataItem(this@PreviewActivity)
                            }
                            if (loadStates.prepend is LoadState.NotLoading) {
                                binding?.progressBarOnStart?.gone()
                                setPositionWhen(this@PreviewActivity)
                            }
                        }
                    }
            }
        }
    }

    /**
     * From Android S up, the ViewModel outlives a recreation of this activity, so a stored
     * configuration marks a recreated instance. The first creation only stores it. A later one
     * reports wallpaperModel as used, if a token exists, and opens MainActivity.
     */
    override fun observable() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (previewViewModel.getOriginalConfiguration() == null) {
                previewViewModel.setOriginalConfiguration(resources.configuration)
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    val currentToken = this@PreviewActivity.token
                    if (currentToken != null) {
                        val wall = wallpaperModel
                        if (wall != null) {
                            val setWallpaperSuccess = previewViewModel.setWallpaperSuccess(
                                IdWallpaperUsed(wall.id), currentToken
                            )
                            setWallpaperSuccess.enqueue()
                        }
                    }
                }
                // Runs whether or not the report was sent; the report coroutine belongs to
                // lifecycleScope and is cancelled if this activity is destroyed before it runs.
                MainActivity.open(this)
            }
        }

        // Every emission of the connectivity LiveData, including the first, triggers an
        // interstitial check through interAdsUtil.
        connectionLiveData.observe(this, Observer {
            interAdsUtil.run {
                this.checkShow(this@PreviewActivity, false, true)
            }
        })

        loadAds()
        lifecycleScope.launch {
            previewViewModel.getGetAdsCrossStateFlow().collectLatest {
            }
        }

    }


    /**
     * List path: PreviewListAdapter gets this activity and the passed list, and the favourite
     * category gets its own image-loading flag. The unchecked cast relies on the open helpers,
     * which only accept ArrayList<WallpaperModel>.
     */
    private fun moveWithListAvailable() {
        position = intent.getIntExtra(POSITION, 0)
        mutableListAvailable = listAvailable as MutableList<WallpaperModel>
        previewListAdapter.apply {
            previewActivity = this@PreviewActivity
            listPreviewWallpaper = mutableListAvailable as MutableList<WallpaperModel>
            if (categoryID == Constants.FAVORITE_CATEGORY_ID)
                loadImageInFavouriteCategory = true
        }
        binding?.vpPreview!!.adapter = previewListAdapter
        loadBgListAvailable(position)
        binding?.layoutLoadingOnStart?.gone()

    }


    /**
     * Reads every extra except WALLPAPER_MODEL before either data path starts. An absent
     * CATEGORY_NAME shows as the text "null", because toString is called on a nullable String. An
     * absent FILTER_TYPE makes the cast throw.
     */
    private fun setupView() {
        PermissionUtil.create(this)
        if (Constants.isPremium) {
            binding?.layoutBannerAdsOutPreview?.gone()
        }
        position = intent.getIntExtra(POSITION, 0)
        fragmentID = intent.getIntExtra(FRAGMENT_ID, 0)
        categoryID = intent.getIntExtra(CATEGORY_ID, 0)
        categoryName = intent.getStringExtra(CATEGORY_NAME).toString()

        listAvailable = intent.getSerializableExtra(LIST_AVAILABLE)
        filterType = intent.getSerializableExtra(FILTER_TYPE) as FilterWallpaper
        binding?.tvNameCategory?.text = categoryName
        if (listAvailable != null) {
            moveWithListAvailable()
        }

        // Raises the back-interstitial counter by one each time setupView runs.
        interAdsBackUtil.apply {
            this.numberCheckShowInterBackInPreview = this.numberCheckShowInterBackInPreview + 1
        }
    }


    /**
     * Both tokens default to an empty string when not stored. Besides reading them, this starts
     * the paging path when listAvailable is null, so it must run after setupView.
     */
    fun getToken() {
        token = sharedPrefsHelper.get(Pref.TOKEN_WALLPAPER, String::class.java, "")
        tokenCross = sharedPrefsHelper.get(Pref.TOKEN_CROSS, String::class.java, "")
        if (listAvailable == null) {
            moveToFromImageNetwork()
        }
    }


    /**
     * Each call replaces WallpaperUtil's lambdas, and onResume calls it again. Below S, onComplete
     * reports wallpaperModelUsed, re-enables back and, if not paused, finishes loading. From S up,
     * onComplete does nothing, and observable reports the wallpaper once the activity is
     * recreated.
     */
    private fun setWallpaperListener() {
        WallpaperUtil.apply {
            onStart = {
                onBack = false
            }

            onComplete = {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {

                    if (token != null) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            val wall = wallpaperModelUsed
                            val currentToken = token
                            if (wall != null && currentToken != null) {
                                val setWallpaperSuccess =
                                    previewViewModel.setWallpaperSuccess(
                                        IdWallpaperUsed(wall.id),
                                        currentToken
                                    )
                                setWallpaperSuccess.enqueue()
                            }
                        }
                    }
                    onBack = true
                    if (!isPause) {
                        loadingWhenFinishSetWallpaper(
                            true
                        )
                    }
                }
            }

            // Errors re-enable back on every Android version, whereas onComplete does so only
            // below S.
            onError = {
                onBack = true
                if (!isPause) {
                    loadingWhenFinishSetWallpaper(true)
                }
            }
        }
    }

    /**
     * Back is ignored while onBack is false. Otherwise the current page index goes back under the
     * "int" extra with RESULT_OK, which openByResultLauncher callers receive. The !! throws if the
     * binding is already gone.
     */
    override fun onBackPressed() {
        if (!onBack) {
            return
        }
        previewListAdapter.clickItem = true
        val intent = intent
        intent.putExtra("int", binding?.vpPreview?.currentItem!!)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
        finish()
    }

    /**
     * Every finish, whether from back or from onResume, plays the stay/slide_down pair, mirroring
     * the slide_up/stay pair used when opening.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    fun onClickItem() {
        binding?.ivBack!!.run {
            click {
                AppLogEvent.logEvent(EventKey.V2_PreScr_Back_Clicked)
                onBackPressed()
            }
        }



        binding?.ivAuthor?.run {
            click {
                checkHideLayoutAuthor({
                    PreviewAuthorWebsiteAction(this@PreviewActivity)()
                }, {

                })
            }
        }

        binding?.tvCTAReport?.run {
            click {
                this@PreviewActivity.let {
                    // The report targets the item at the current page index of the adapter in use.
                    val items = mutableListAvailable ?: previewPagingDataAdapter.snapshot().items
                    it.sendEmailReport(
                        items.get(binding?.vpPreview!!.currentItem)
                    )
                    Log.i("binbon", "Line 558 onClickItem in DetailExtension.kt: ")
                }


            }
        }

        // prevent click
        binding?.layoutLoadingOnStart?.run {
            click {
            }
        }
        binding?.viewLoad?.run {
            click {
            }
        }

    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * The permission result is forwarded only when PermissionUtil.inPreview is set; otherwise only
     * the base handling runs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val inPreview = PermissionUtil.inPreview
        if (inPreview != null) {
            inPreview.permissionChange(requestCode, permissions, grantResults)
        }
    }

    /**
     * Detaches the pager adapter and drops the list and the token. It then unregisters from
     * PermissionUtil and empties Glide's memory cache before removing the task.
     */
    override fun destroy() {
        binding?.vpPreview?.adapter = null
        mutableListAvailable = null
        token = null
        PermissionUtil.remove(this)
        Glide.get(this).clearMemory()
        finishAndRemoveTask()
    }

    /**
     * Finishes at once when resuming after a pause while isClick is set. isPause is cleared only
     * after the callbacks are registered again. Both adapters' clickItem flags go back to false;
     * onBackPressed sets the list adapter's flag to true.
     */
    override fun onResume() {
        super.onResume()

        if (isPause && isClick) {
            Log.d("TAGNMM", "xxx")
            binding?.layoutLoading?.gone()
            this@PreviewActivity.finish()
        }

        setWallpaperListener()
        downloadImageListener()

        isPause = false

        previewListAdapter.clickItem = false
        previewPagingDataAdapter.clickItem = false


        // The native banner container is visible only while Constants.isShowOpenAds is false;
        // onStop hides it again for non-premium users.
        if (!Constants.isPremium) {
            if (!Constants.isShowOpenAds) {
                binding?.layoutNativeBannerAdsPreview?.visible()
            } else {
                binding?.layoutNativeBannerAdsPreview?.invisible()
            }
        }

        if (!Constants.isPremium) {
            if (Constants.isApplovin) {
                if (!InterAdsUtilCommon.isLoadAdmob) {
                }
            } else if (InterAdsUtilCommon.intersAdmob == null) {
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (!Constants.isPremium) {
            binding?.layoutNativeBannerAdsPreview?.invisible()
        }
    }


    /**
     * Keys for the intent extras. Both open helpers write all seven, and setupView and
     * moveToFromImageNetwork read them.
     */
    companion object {
        const val POSITION = "POSITION"
        const val CATEGORY_ID = "CATEGORY_ID"
        const val FRAGMENT_ID = "FRAGMENT_ID"
        const val WALLPAPER_MODEL = "WALLPAPER_MODEL"
        const val CATEGORY_NAME = "CATEGORY_NAME"
        const val LIST_AVAILABLE = "LIST_AVAILABLE"
        const val FILTER_TYPE = "FILTER_TYPE"

        /**
         * Starts the preview with startActivity. A non-null listAvailable selects the list path;
         * otherwise wallpaperModel must be given. Every exception is swallowed. If the activity
         * starts but context is not an Activity, the cast fails and only the transition is
         * skipped.
         */
        fun open(
            context: Context,
            listAvailable: ArrayList<WallpaperModel>?,
            position: Int,
            wallpaperModel: WallpaperModel? = null,
            categoryID: Int,
            categoryName: String,
            filterType: FilterWallpaper,
            fragmentID: Int
        ) {
            try {
                val intent = Intent(context, PreviewActivity::class.java).apply {
                    putExtra(LIST_AVAILABLE, listAvailable as Serializable?)
                    putExtra(POSITION, position)
                    putExtra(WALLPAPER_MODEL, wallpaperModel as Serializable?)
                    putExtra(CATEGORY_ID, categoryID)
                    putExtra(CATEGORY_NAME, categoryName)
                    putExtra(
                        FILTER_TYPE,
                        filterType as Serializable
                    )
                    putExtra(FRAGMENT_ID, fragmentID)
                }
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.slide_up,
                    R.anim.stay
                )
            } catch (e: Exception) {
            }

        }

        /**
         * Writes the same extras as open but launches through resultLauncher, so the caller gets
         * the page index set in onBackPressed. Here filterType comes before categoryName, the
         * reverse of open's parameter order.
         */
        fun openByResultLauncher(
            context: Context,
            listAvailable: ArrayList<WallpaperModel>?,
            position: Int,
            wallpaperModel: WallpaperModel? = null,
            categoryID: Int,
            filterType: FilterWallpaper,
            categoryName: String,
            resultLauncher: ActivityResultLauncher<Intent>,
            fragmentID: Int
        ) {
            try {
                val intent = Intent(context, PreviewActivity::class.java).apply {
                    putExtra(LIST_AVAILABLE, listAvailable as Serializable?)
                    putExtra(POSITION, position)
                    putExtra(WALLPAPER_MODEL, wallpaperModel as Serializable?)
                    putExtra(CATEGORY_ID, categoryID)
                    putExtra(CATEGORY_NAME, categoryName)
                    putExtra(FILTER_TYPE, filterType as Serializable)
                    putExtra(FRAGMENT_ID, fragmentID)
                }
                resultLauncher.launch(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.slide_up,
                    R.anim.stay
                )
            } catch (e: Exception) {
            }

        }
    }


}
