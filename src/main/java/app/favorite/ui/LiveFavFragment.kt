/*
 * Shows favourited live wallpapers in a three-column RecyclerView grid backed by the injected
 * SingleWallpaperAdapter. The favLiveWallpapers LiveData from the view model fills the grid, and
 * item taps go to a LiveCategorySelectHandler built on this fragment. Swiping to refresh reloads
 * favourites on the IO dispatcher through the view model. isConnected tracks ConnectionLiveData
 * while the view exists.
 */
package app.favorite.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.databinding.FragmentTabLiveFavBinding
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import app.ui.util.ViewUtils
import app.wallpaper.list.SingleWallpaperAdapter
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveFavFragment : HiltCategoryFavBase<FragmentTabLiveFavBinding>(FragmentTabLiveFavBinding::inflate) {

    @Inject
    lateinit var categoryListFavAdapter: SingleWallpaperAdapter

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @JvmField var isConnected: Boolean = true

    override fun initViews(view: View) = with(binding) {
        // false lets the list resize as the favourites change in size.
        rvCategory.setHasFixedSize(false)

        val layoutManager: GridLayoutManager = GridLayoutManager(requireContext(), 3)
        rvCategory.layoutManager = layoutManager
        rvCategory.adapter = categoryListFavAdapter
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.favLiveWallpapers.observe(viewLifecycleOwner, LiveFavListUpdater(this@LiveFavFragment) as (List<WallpaperModel>) -> Unit)
        categoryListFavAdapter.onItemClick = LiveCategorySelectHandler(this@LiveFavFragment) as (WallpaperModel, Int) -> Unit
        ViewUtils.setDebouncedTouchListener(tvGoToHome, LiveFavBindingInvalidateAction(this@LiveFavFragment))
        // The reload runs in viewModelScope on Dispatchers.IO, so it outlives this view.
        swfLayout.setOnRefreshListener { viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getFavouritesSync() } }
    }

    override fun initListeners(view: View) {
        // Each connectivity emission overwrites isConnected, only while the view is alive.
        connectionLiveData.observe(viewLifecycleOwner) { this.isConnected = it }
    }

    companion object {
        const val START_VALUE = 0
    }

}
