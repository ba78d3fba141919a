package app.details

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import kotlinx.coroutines.flow.collectLatest

class HomeWallpaperLoader(
    private val fragment: DetailsFragment,
    private val home: TypeApiHome
) {
    suspend fun load() {
        // collectLatest cancels an unfinished submitData when a newer snapshot arrives.
        bh.a_2.x(fragment.viewModel.getHomeWallpapers(home)).collectLatest {
            fragment.detailsPagingAdapter.submitData(it)
        }
    }
}
