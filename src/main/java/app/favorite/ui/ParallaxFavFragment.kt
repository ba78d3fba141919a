/*
 * Shows favourited parallax wallpapers in a two-column grid with spacing, backed by the injected
 * ParallaxWallpaperAdapter held as zalsaFenAdapter. The favParallaxWallpapers LiveData from the
 * view model fills the grid, and item clicks go to a FavWallpaperSelectHandler built on this
 * fragment. Pull-to-refresh reloads favourites on the IO dispatcher. isConnected mirrors
 * ConnectionLiveData while the view exists.
 */
package app.favorite.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.databinding.FragmentTabParallaxFavBinding
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import app.ui.util.ViewUtils
import app.wallpaper.SpacingDecoration
import app.wallpaper.list.ParallaxWallpaperAdapter
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ParallaxFavFragment : HiltFavGroupBase<FragmentTabParallaxFavBinding>(FragmentTabParallaxFavBinding::inflate) {

    @Inject
    lateinit var zalsaFenAdapter: ParallaxWallpaperAdapter

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @JvmField var isConnected: Boolean = true

    override fun initViews(view: View) = with(binding) {
        val itemDecoration = SpacingDecoration()
        // The decoration is added on each initViews call, and each run uses a new binding and
        // RecyclerView.
        rvZalsaFen.addItemDecoration(itemDecoration)
        rvZalsaFen.setHasFixedSize(false)

        // Two columns here, against three in the image and live grids.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        rvZalsaFen.layoutManager = layoutManager
        rvZalsaFen.adapter = zalsaFenAdapter
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.favParallaxWallpapers.observe(viewLifecycleOwner, FavWallpaperListUpdater(this@ParallaxFavFragment) as (List<WallpaperModel>) -> Unit)
        ViewUtils.setDebouncedTouchListener(tvGoToHome, FavBindingInvalidateAction(this@ParallaxFavFragment))
        zalsaFenAdapter.onItemClick = FavWallpaperSelectHandler(this@ParallaxFavFragment) as (WallpaperModel, Int) -> Unit
        // The reload runs in viewModelScope on Dispatchers.IO, so it is not tied to this view.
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
