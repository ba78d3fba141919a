/*
 * Drives the details screen of DetailsFragment through extension functions: loading recommended
 * wallpapers into the paging adapter, either applying a wallpaper straight away or opening a
 * preview, showing a dialog behind a blocking overlay, and animating the control panels out or in
 * depending on ad loading. They read and write fragment state such as loadJob, currentWallpaper
 * and isLoadingAds. The recommendation loader runs in the fragment's lifecycle scope, so its
 * collection stops when that scope ends.
 */
package app.details

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption as WallpaperActionType
import app.dialog2.ReportCopyrightDialog as WallpaperAdDialog
import app.ui.util.HideCoordinatorListener
import app.ui.util.hide
import app.ui.util.isXiaomiOrVivo
import app.ui.util.show2
import app.ui.util.showAndFadeIn
import app.ui.util.slideInFromBottomWhenReady
import app.ui.util.slideInFromLeft
import app.ui.util.slideOutLeft
import app.ui.util.slideOutRight
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun DetailsFragment.requestRecommendWallpaper(id: Int) {
    // Screens backed by TypeApiDouble get no recommendations, and any running load is left alone.
    if (baseTypeApi is TypeApiDouble) return
    // Cancelling the previous job keeps one collector feeding the adapter, so results from an
    // older id cannot overwrite newer ones.
    loadJob?.cancel()
    // Fetched on the main thread, where Hilt's factory must create the ViewModel.
    val detailsViewModel = detailsViewModel
    loadJob = lifecycleScope.launch(Dispatchers.IO) {
        viewModel.recommendFlow = null
        recommendType?.id = id
        // Reuse the cached flow if there is one, otherwise clear the list and build a new flow
        val flow = if (detailsViewModel.wallpaperFlowAlt != null) {
            detailsViewModel.wallpaperFlowAlt
        } else {
            withContext(Dispatchers.Main) {
                // The non-suspending submitData overload clears the list at once, so old
                // recommendations are not shown while the new flow loads.
                detailsRecommendAdapter.submitData(
                    lifecycle, PagingData.from(emptyList())
                )
            }
            recommendType?.let { typeData ->
                viewModel.loadRecommend(typeData)
            }
        }
        // distinctUntilChanged drops an emission equal to the last one, and collectLatest cancels
        // a page still waiting in the 100 ms delay when a newer one arrives, so only the latest
        // page is submitted.
        flow?.distinctUntilChanged()?.collectLatest { pagingData ->
            delay(100)
            withContext(Dispatchers.Main) {
                detailsRecommendAdapter.submitData(pagingData)
            }
        }
    }
}

fun DetailsFragment.setOrShowWallpaperOptions(
    imageView: ImageView,
    wallpaperModel: WallpaperModel,
    typeOptionDialog: TypeOptionDialog
) {
    // On devices matched by this check, the home-screen wallpaper is set straight from the views
    // and the preview is skipped.
    if (isXiaomiOrVivo(requireContext())) {
        currentWallpaper = wallpaperModel
        setWallpaperFromViews(
            this, imageView, WallpaperActionType.SET_WALLPAPER_HOME, false, null
        )
    } else {
        loadWallpaperPreview(imageView, wallpaperModel, this, typeOptionDialog)
    }
}

/**
 * Hiển thị dialog quảng cáo cho wallpaper
 * @param wallpaperModel Model chứa thông tin wallpaper
 */
fun DetailsFragment.showWallpaperAdDialog(wallpaperModel: WallpaperModel) {
    // Does nothing when the fragment is detached and has no context; the cast expects Hilt's
    // fragment context wrapper.
    context?.let { ctx ->
        binding.layoutBlockAds.show2()
        // The overlay shown above stays up until the dialog's callback hides it.
        WallpaperAdDialog(ctx as FragmentContextWrapper, wallpaperModel) {
            binding.layoutBlockAds.hide()
        }.apply {
            setUpDialog()
            showDialog()
        }
    }
}

fun DetailsFragment.updateBottomSheetVisibility() {
    if (isLoadingAds) {
        binding.layoutBackControl.slideOutLeft(true)
        binding.layoutBottomSheet.apply {
            // Moving the sheet down by its own height takes it fully off screen as it fades; the
            // listener deals with it once the animation ends.
            animate().translationY(height.toFloat()).alpha(0f)
                .setListener(HideCoordinatorListener(this))
        }
        // The option layout is animated only on the double-wallpaper screen (checkLikes).
        if (detailsListFavAdapter.checkLikes) {
            binding.layoutOption.slideOutRight()
        }
    } else {
        binding.layoutBackControl.slideInFromLeft()
        binding.layoutBottomSheet.slideInFromBottomWhenReady()
        if (detailsListFavAdapter.checkLikes) {
            binding.layoutOption.showAndFadeIn()
        }
    }
}
