/*
 * Finishes a wallpaper save on the details screen. It unlocks pager input and back navigation,
 * then reports the download to the server on the IO dispatcher. After that it hides the loading
 * views, shows the completion toast and decides whether to show an ad. The report is enqueued and
 * not awaited, so the UI steps run as soon as it is queued.
 */
package app.details

import android.content.Context
import android.view.View
import app.ui.util.AppConfig
import app.ui.util.ViewUtils.showToast
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadImageCoroutine(
    context: Context, model: WallpaperModel, detailsFragment: DetailsFragment, isShowAd: Boolean
) {
    detailsFragment.binding.viewPager.isUserInputEnabled = true
    detailsFragment.isBackBlocked = false
    // A failure while building or queueing the report is only logged to Crashlytics, and the UI
    // steps below run either way.
    try {
        withContext(Dispatchers.IO) {
            val detailsViewModel = detailsFragment.detailsViewModel
            val idWallpaperUsed = IdWallpaperUsed(model.id)
            val repository = detailsViewModel.wallpaperService
            // An absent token is sent as an empty string
            val token = repository.prefUtil.readToken() ?: ""
            repository.apiService.markWallpaperDownloaded(idWallpaperUsed, token)
                .enqueue(EmptyCallback())
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    detailsFragment.binding.aviLoading.smoothToHide()
    detailsFragment.binding.layoutLoading.visibility = View.GONE
    val msg = detailsFragment.getString(R.string.tv_save_complete)
    showToast(context, msg)
    AppConfig.notificationsEnabled = true
    // A fragment that is not resumed shows no ad now; it only stores tab index 1.
    if (!detailsFragment.isResumed) {
        detailsFragment.pendingTabIndex = 1
        return
    }
    // On the reward path the fragment is marked as shown, and the follow-up ad runs here only once
    // setup is done.
    if (isShowAd) {
        detailsFragment.isRewardShown = true
        if (detailsFragment.isSetupDone) detailsFragment.showAdsAfterSetWallpaper(false)
    } else {
        detailsFragment.showAdsAfterSetWallpaper(false)
    }
}
