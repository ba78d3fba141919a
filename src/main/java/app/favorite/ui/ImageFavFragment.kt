/*
 * Shows favourited image wallpapers in a three-column RecyclerView grid backed by the injected
 * SingleWallpaperAdapter. The favWallpapers LiveData from the view model fills the grid, and item
 * clicks go to a CategorySelectHandler built on this fragment. Pull-to-refresh reloads favourites
 * through the view model on the IO dispatcher. isConnected follows ConnectionLiveData for as long
 * as the view lives.
 */
package app.favorite.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.databinding.FragmentTabImageFavBinding
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import app.ui.util.ViewUtils
import app.wallpaper.list.SingleWallpaperAdapter
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageFavFragment : HiltImageFavBase<FragmentTabImageFavBinding>(FragmentTabImageFavBinding::inflate) {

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
        // Observed with viewLifecycleOwner, so a recreated view gets a fresh observer and the old
        // one is removed.
        viewModel.favWallpapers.observe(viewLifecycleOwner, ImageFavListUpdater(this@ImageFavFragment) as (List<WallpaperModel>) -> Unit)
        categoryListFavAdapter.onItemClick = CategorySelectHandler(this@ImageFavFragment) as (WallpaperModel, Int) -> Unit
        ViewUtils.setDebouncedTouchListener(tvGoToHome, ImageFavBindingInvalidateAction(this@ImageFavFragment))
        // The reload runs in viewModelScope on Dispatchers.IO, so it is not cancelled when this
        // view goes away.
        swfLayout.setOnRefreshListener { viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getFavouritesSync() } }
    }

    override fun initListeners(view: View) {
        // Each connectivity emission overwrites isConnected; this stops when the view is
        // destroyed.
        connectionLiveData.observe(viewLifecycleOwner) { this.isConnected = it }
    }

    companion object {
        const val START_VALUE = 0
    }

}
