package app.favorite.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentZalsaFenFavBinding
import app.network.ConnectionLiveData
import app.playback.ActionAdapter
import app.ui.util.ViewUtils
import app.wallpaper.SpacingDecoration
import app.wallpaper.list.ParallaxWallpaperAdapter
import javax.inject.Inject

class ParallaxFavFragment : HiltFavGroupBase<FragmentZalsaFenFavBinding>(FragmentZalsaFenFavBinding::inflate) {

    @Inject
    lateinit var zalsaFenAdapter: ParallaxWallpaperAdapter

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    /**
     * Starts as true, so the fragment counts as online until the first connectivity value arrives.
     */
    private var isConnected: Boolean = true

    override fun initViews(view: View) = with(binding) {
        val itemDecoration = SpacingDecoration()
        tabList.addItemDecoration(itemDecoration)
        // Left false so changes in the adapter's content may resize the list.
        tabList.setHasFixedSize(false)

        val layoutManager = GridLayoutManager(requireContext(), 2)
        tabList.layoutManager = layoutManager
        tabList.adapter = zalsaFenAdapter
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.wallpapers.observe(viewLifecycleOwner, FavWallpaperListUpdater(this@ParallaxFavFragment))
        ViewUtils.setDebouncedTouchListener(tvGoToHome, FavBindingInvalidateAction(this@ParallaxFavFragment))
        zalsaFenAdapter.onItemClick = FavWallpaperSelectHandler(this@ParallaxFavFragment)
        swipeRefresh.setOnRefreshListener(ActionAdapter(8, this@ParallaxFavFragment))
    }

    override fun initListeners(view: View) {
        connectionLiveData.observe(viewLifecycleOwner) { this.isConnected = it }
    }

    companion object {
        const val START_VALUE = 0
    }
}
