package dravorix

import app.ui.util.ViewUtils
import app.ui.util.loadResource
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the stored favourites (Room, table Favourite; a record's title holds the wallpaper id):
 * the like icon shows whether this wallpaper is one of them, and a tap toggles it through
 * LikeStateAction with the state of that moment. Never returns; the caller's scope ends it.
 */
suspend fun DravoRixFragment.loadDetails() {
    getViewModel().mainRepository.value.observeFavourites().collectLatest { records ->
        val isFavourite = records.any { it.title == wallpaper.id.toString() }
        binding.ivLike.loadResource(
            if (isFavourite) R.drawable.ic_like_wallpaper else R.drawable.ic_unlike_wallpaper
        )
        ViewUtils.setDebouncedTouchListener(binding.ivLike, LikeStateAction(isFavourite, this))
    }
}
