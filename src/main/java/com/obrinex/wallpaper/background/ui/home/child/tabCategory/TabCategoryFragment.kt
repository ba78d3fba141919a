/*
 * Shows a paged list of wallpaper categories, led by a favourites header whose count follows the
 * stored favourites. Each emission of the favourites flow updates that count, clears the adapter
 * and restarts collection of the category paging flow. A connectivity observer reloads the list
 * when the network returns and nothing has been loaded. A settings link opens the device's
 * connectivity options.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabCategory

import com.obrinex.wallpaper.background.base.BaseFragment
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.obrinex.wallpaper.background.ads.inter.InterAdsFirstClick
import com.obrinex.wallpaper.background.databinding.FragmentTabCategoryBinding
import com.obrinex.wallpaper.background.extension.favoriteCategory
import com.obrinex.wallpaper.background.extension.setPreventDoubleClick
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.ui.MainActivity
import app.home.category.CategoryAction
import categories.CategoriesAdapter
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TabCategoryFragment :
    BaseFragment<FragmentTabCategoryBinding>(
        FragmentTabCategoryBinding::inflate
    ) {

    @Inject
    lateinit var tabCategoryAdapter: CategoriesAdapter

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    /**
     * Header model added at the top of the list; its total_wallpapers is overwritten with the
     * favourites count on each emission.
     */
    var categoryFavorite: CategoriesModel? = null

    @Inject
    lateinit var interAdsFirstClick: InterAdsFirstClick
    /**
     * Last connectivity value seen; it starts true, so an initial "connected" emission does not
     * trigger a reload.
     */
    var isHasNetWork = true
    override fun init(view: View) {
        setupRv()
        refreshData()
        onClickItem()
    }

    override fun subscribeObserver(view: View) {
        getDataWallpaper()
        connectionLiveData.observe(viewLifecycleOwner) {
            // Reload once the connection comes back and nothing has been loaded yet
            if (it && !isHasNetWork) {
                if (tabCategoryAdapter.snapshot().isEmpty()) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(3000)
                        getDataWallpaper()
                    }
                }
            }
            // Assigned after the check so the comparison above uses the previous state.
            isHasNetWork = it
        }
    }

    fun getDataWallpaper() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Nested collectLatest: the inner paging collection never completes, so each new
            // favourites emission cancels it and restarts it from an empty list.
            viewModel.mainRepository.value.observeFavourites().collectLatest {
                // The flag lives on MainActivity, so the header is inserted only while it is
                // false, even if this fragment's view is recreated.
                if ((activity as? MainActivity)?.isAddCategoryFavourite == false) {
                    categoryFavorite = context?.favoriteCategory()
                    viewModel.addFavourite(CategoryAction.InsertHeader(categoryFavorite!!))
                    (activity as? MainActivity)?.isAddCategoryFavourite = true
                }
                categoryFavorite?.total_wallpapers = it.size
                binding.swfLayout.isRefreshing = false
                // Clears any old pages before the fresh paging data is submitted.
                tabCategoryAdapter.submitData(lifecycle, PagingData.empty())

                viewModel.categoriesPagingFlow.distinctUntilChanged()
                    .collectLatest {
                        tabCategoryAdapter.submitData(it)
                        binding.swfLayout.isRefreshing = false
                    }
            }
        }
    }

    private fun onClickItem() {
        binding.tvGoToSetting.setPreventDoubleClick {
            AppLogEvent.postEvent(Event.v4_NoWifi_GoTo_Clicked)
            try {
                // Android 10 and later open the connectivity panel, while older versions open
                // Wi-Fi settings; any exception from startActivity is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                } else {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    startActivity(intent)
                }
            } catch (_: Exception) {
            }
        }
    }

}
