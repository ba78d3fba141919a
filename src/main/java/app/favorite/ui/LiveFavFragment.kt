package app.favorite.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.core.DispatchAdapter
import app.databinding.FragmentTabLiveFavBinding
import app.network.ConnectionLiveData
import app.ui.util.ViewUtils
import app.wallpaper.list.SingleWallpaperAdapter
import javax.inject.Inject

class LiveFavFragment : HiltCategoryFavBase<FragmentTabLiveFavBinding>(FragmentTabLiveFavBinding::inflate) {

    @Inject
    lateinit var categoryListFavAdapter: SingleWallpaperAdapter

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    /**
     * Assumed online until connectionLiveData first emits.
     */
    private var isConnected: Boolean = true

    override fun initViews(view: View) = with(binding) {
        // Size not fixed, since favourites added or removed may change the list's extent.
        rvCategory.setHasFixedSize(false)

        val layoutManager: GridLayoutManager = GridLayoutManager(requireContext(), 3)
        rvCategory.layoutManager = layoutManager
        rvCategory.adapter = categoryListFavAdapter
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.liveWallpapers.observe(viewLifecycleOwner, LiveFavListUpdater(this@LiveFavFragment))
        categoryListFavAdapter.onItemClick = LiveCategorySelectHandler(this@LiveFavFragment)
        ViewUtils.setDebouncedTouchListener(tvGoToHome, LiveFavBindingInvalidateAction(this@LiveFavFragment))
        swfLayout.setOnRefreshListener(DispatchAdapter(4, this@LiveFavFragment))
    }

    override fun initListeners(view: View) {
        // Only the latest value is kept.
        connectionLiveData.observe(viewLifecycleOwner) { this.isConnected = it }
    }

    companion object {
        const val START_VALUE = 0
    }

}
