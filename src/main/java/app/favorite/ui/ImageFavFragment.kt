package app.favorite.ui

import android.view.View
import androidx.fragment.app.z0_2
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentTabImageFavBinding
import app.network.ConnectionLiveData
import app.ui.util.ViewUtils
import app.wallpaper.list.SingleWallpaperAdapter
import javax.inject.Inject

class ImageFavFragment : HiltImageFavBase<FragmentTabImageFavBinding>(FragmentTabImageFavBinding::inflate) {

    @Inject
    lateinit var categoryListFavAdapter: SingleWallpaperAdapter

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    /**
     * True until the first connectivity value arrives, so the fragment starts as online.
     */
    private var isConnected: Boolean = true

    override fun initViews(view: View) = with(binding) {
        // False lets the list resize when the favourites change.
        tabRecyclerView.setHasFixedSize(false)

        val layoutManager: GridLayoutManager = GridLayoutManager(requireContext(), 3)
        tabRecyclerView.layoutManager = layoutManager
        tabRecyclerView.adapter = categoryListFavAdapter
        // Observed with the view lifecycle, so no updates reach a destroyed view.
        viewModel.categories.observe(viewLifecycleOwner, ImageFavListUpdater(this@ImageFavFragment))
        categoryListFavAdapter.onItemClick = CategorySelectHandler(this@ImageFavFragment)
        ViewUtils.setDebouncedTouchListener(tvGoToHome, ImageFavBindingInvalidateAction(this@ImageFavFragment))
        swipeRefresh.setOnRefreshListener(z0_2(8, this@ImageFavFragment))
    }

    override fun initListeners(view: View) {
        // Keeps only the latest connectivity value; earlier ones are overwritten.
        connectionLiveData.observe(viewLifecycleOwner) { this.isConnected = it }
    }

    companion object {
        const val START_VALUE = 0
    }

}
