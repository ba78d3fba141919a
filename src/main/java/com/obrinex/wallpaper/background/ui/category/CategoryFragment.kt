/*
 * Shows the wallpapers of one category in a three-column paged grid. initViews builds
 * typeApiInCategory from the category id, starts loaders on lifecycleScope, and wires item taps, a
 * load-state listener, back handling and pull-to-refresh. initListeners watches connectivity and
 * refreshes an empty list when the network comes back. The injected adapter lives as long as the
 * fragment, not its view, so the listener added in initViews is kept and removed in onDestroyView,
 * and the view model's inCategoryAltFlow is cleared there too.
 */
package com.obrinex.wallpaper.background.ui.category

import app.wallpaper.list.WallpaperAdapter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.CategoryFragmentArgs
import app.navigation.CategoryFragmentBase
import app.navigation.CategoryDataNetworkCoroutine
import app.navigation.CategoryDataNetworkCoroutine2
import app.navigation.CategoryWallpaperClickHandler
import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick
import com.obrinex.wallpaper.background.ads.natives.NativeBannerInCategoryAdsUtil
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.ui.category.adapter.CategoryListFavAdapter
import com.obrinex.wallpaper.background.util.PrefUtil
import com.obrinex.wallpaper.background.util.enums.TypeAPI
import com.obrinex.wallpaper.background.databinding.FragmentCategoryBinding
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.ui.MainActivity
import com.google.gson.Gson
import com.obrinex.wallpaper.background.util.enums.TypeFilter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import app.ui.util.AppConfig
import app.ui.util.setDebouncedTouchListener

class CategoryFragment : CategoryFragmentBase<FragmentCategoryBinding>(FragmentCategoryBinding::inflate) {
    @Inject
    lateinit var categoryAdapter: WallpaperAdapter
    // Biến quản lý trạng thái mạng
    @Inject
    lateinit var connectionLiveData: ConnectionLiveData
    @Inject
    lateinit var categoryListFavAdapter: CategoryListFavAdapter
    @Inject
    lateinit var prefUtil: PrefUtil
    @Inject
    lateinit var nativeBannerInCategoryAdsUtil: NativeBannerInCategoryAdsUtil
    @Inject
    lateinit var interAdsFirstClick: InterAdsFirstClick
    /**
     * This is rebuilt in initViews from the category id and cleared in onDestroy.
     */
    @JvmField
    var typeApiInCategory: TypeApiInCategory? = null
    /**
     * Starting at true means a first value of true does not trigger a refresh; only a change from
     * false to true does.
     */
    @JvmField
    var isConnected = true // Biến theo dõi trạng thái kết nối

    private val args by navArgs<CategoryFragmentArgs>()
    val categoryModel: CategoriesModel by lazy { args.categoryModel }
    /**
     * The lambda is kept so that the same instance can be removed from the adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onDestroyView() {
        // The adapter outlives the view, so without this removal each view recreation would add
        // another listener that holds an old binding.
        loadStateListener?.let { categoryAdapter.removeLoadStateListener(it) }
        super.onDestroyView()
        viewModel.inCategoryAltFlow = null
    }

    override fun onDestroy() {
        typeApiInCategory = null
        super.onDestroy()
    }

    override fun initViews(view: View) {
        binding.rvCategory.setHasFixedSize(false)
        // Three columns per row.
        binding.rvCategory.layoutManager = GridLayoutManager(this.requireContext(), 3)
        binding.rvCategory.adapter = categoryAdapter
        categoryModel.id.let {
            typeApiInCategory =
                TypeApiInCategory(TypeAPI.IN_CATEGORY, it, TypeFilter.NEW, -1, 0)
        }

        binding.tvTitleCategory.text = categoryModel.name
        binding.swfLayout.isRefreshing = false
        // lifecycleScope belongs to the fragment, not its view, so this work is cancelled on
        // fragment destroy and not on view destroy.
        lifecycleScope.launch(block = CategoryDataNetworkCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        lifecycleScope.launch {
            CategoryDataNetworkCoroutine2(this@CategoryFragment)
        }

        // Items other than WallpaperModel do not navigate; tapping one refreshes the list.
        categoryAdapter.onItemClick = { item, position ->
            if (item is WallpaperModel) {
                binding.nativeAds.gone()
                // The tap goes to details (double for 56) or to the parallax screen (58) with the
                // position set on typeApiInCategory.
                CategoryWallpaperClickHandler(this).invoke(item, position)
            } else {
                categoryAdapter.refresh()
            }
        }

        loadStateListener = { loadState: CombinedLoadStates ->
            binding.run {
                // Only the source's refresh state is checked; Loading and NotLoading do nothing,
                // and an Error calls checkLoadAds.
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                    }
                    is LoadState.Error -> {
                        checkLoadAds()
                    }
                    else -> {
                    }
                }
            }
        }.also { categoryAdapter.addLoadStateListener(it) }
        binding.tvGoToHome.setDebouncedTouchListener {
            // checkShow gets an empty callback, and onBack runs right after it without waiting for
            // that callback.
            activity?.let { interAdsFirstClick.checkShow(it) {} }
            onBack()
        }
        binding.ivBack.setDebouncedTouchListener {
            activity?.let { interAdsFirstClick.checkShow(it) {} }
            onBack()

        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. System back,
        // the back icon and "go to home" all run the first-click interstitial check, then onBack.
        activity
            ?.let { activity ->
                activity.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            activity.let { interAdsFirstClick.checkShow(it) {} }
                            onBack()
                        }
                    })
            }
        // Pull-to-refresh reloads the paged data from the start.
        binding.swfLayout.setOnRefreshListener {
            categoryAdapter.refresh()
        }
        if (AppConfig.isPremium) {
            binding.flAds.visibility = View.GONE
        }

    }

    override fun initListeners(view: View) {
        // Quan sát trạng thái kết nối
        connectionLiveData.observe(viewLifecycleOwner) { isConnectedNow ->
            if (isConnectedNow && !isConnected && categoryAdapter.snapshot().isEmpty()) {
                // Nếu kết nối khôi phục và chưa có dữ liệu
                lifecycleScope.launch {
                    delay(3000)
                    categoryAdapter.refresh()
                }
            }
            // The flag is saved after the check, so the values false then true give one refresh
            // 3000 ms later if the adapter snapshot is still empty.
            isConnected = isConnectedNow
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
