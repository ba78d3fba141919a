/*
 * Shows the favourited double wallpapers as pages in a ViewPager2 driven by the injected
 * DoubleWallpaperAdapter, filled from the view model's favDoubleWallpapers LiveData.
 * Pull-to-refresh re-fetches favourites off the main thread and returns the pager to page 0. The
 * fragment also manages the adapter's delayed pendingToggle runnable across the lifecycle. onPause
 * turns toggling off and unposts it, onResume turns toggling on and reposts it, and onDestroyView
 * drops it. isConnected mirrors ConnectionLiveData while the view exists.
 */
package app.favorite.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.CompositePageTransformer
import com.obrinex.wallpaper.background.databinding.FragmentTabDoubleFavBinding
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData
import app.ui.util.ViewUtils
import app.wallpaper.list.DoubleWallpaperAdapter
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DoubleFavFragment : HiltDoubleFavBase<FragmentTabDoubleFavBinding>(FragmentTabDoubleFavBinding::inflate) {

    @Inject
    lateinit var tabDoubleAdapter: DoubleWallpaperAdapter

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @JvmField var isConnected: Boolean = true

    override fun onDestroyView() {
        // Nulling pendingToggle here means a later onResume finds nothing to repost for a view
        // that no longer exists.
        tabDoubleAdapter.apply {
            pendingToggle = null
        }
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        with(tabDoubleAdapter) {
            // toggling is set false before the runnable is unposted, so the adapter sees the
            // paused state even if nothing was pending.
            toggling = false
            pendingToggle?.let {
                tabDoubleAdapter.handler.removeCallbacks(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(tabDoubleAdapter) {
            toggling = true
            pendingToggle?.let {
                // The wait restarts at a full 1500 ms from resume, because onPause already removed
                // the earlier posting.
                handler.postDelayed(it, 1500L)
            }
        }
    }

    override fun initViews(view: View) = with(binding) {
        val dpt = CompositePageTransformer()
        viewPager.apply {
            adapter = tabDoubleAdapter
            // Values are raw pixels, not dp: 40 on top and 120 at the bottom.
            setPadding(0, 40, 0, 120)
            // Keeps two pages on each side of the current one laid out.
            offscreenPageLimit = 2
            setPageTransformer(dpt)
            registerOnPageChangeCallback(DoubleFavPageChangeListener(this@DoubleFavFragment))
        }
        // Bound to viewLifecycleOwner, so list updates stop when the view is destroyed.
        viewModel.favDoubleWallpapers.observe(viewLifecycleOwner, DoubleFavListUpdater(this@DoubleFavFragment) as (List<WallpaperModel>) -> Unit)
        ViewUtils.setDebouncedTouchListener(tvGoToHome, DoubleFavBindingInvalidateAction(this@DoubleFavFragment))
        tabDoubleAdapter.onItemClick = DoubleFavWallpaperSelectHandler(this@DoubleFavFragment) as (WallpaperModel, Int) -> Unit
        swfLayout.setOnRefreshListener {
            // Runs in viewModelScope on the IO dispatcher, so the reload is tied to the view
            // model, not this view.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getFavouritesSync() }
            // Jumps to the first page right away, without waiting for the reload to finish.
            viewPager.setCurrentItem(0)
        }
    }

    override fun initListeners(view: View) {
        connectionLiveData.observe(viewLifecycleOwner) { this.isConnected = it }
    }

    companion object {
        const val START_VALUE = 0
    }

}
