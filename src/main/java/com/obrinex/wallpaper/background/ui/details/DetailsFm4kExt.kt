/*
 * Extension functions on DetailsFragment that run the wallpaper option dialog and carry out the
 * chosen action. A DOWNLOAD dialog goes through a permission check and then saves the wallpaper's
 * image with DownloadBitmap. Other dialog types render the shown ImageView to a bitmap and apply
 * it with WallpaperUtil. Both paths follow the same pattern: a start callback sets isBackBlocked,
 * disables ViewPager swiping and shows the loading overlay, and each finishing callback undoes
 * these steps before showing a result toast.
 */
package com.obrinex.wallpaper.background.ui.details

import android.Manifest
import android.os.Build
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.extension.checkRequiredPermissions
import com.obrinex.wallpaper.background.extension.enqueue
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.moveFm
import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.util.DownloadBitmap
import com.obrinex.wallpaper.background.util.WallpaperUtil
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun DetailsFragment.openDialogOption(
    imageView: ImageView?,
    typeOptionDialog: TypeOptionDialog,
    wallpaperModel: WallpaperModel
) {
    // The first lambda receives the chosen action. The second navigates to the Iap fragment,
    // passing detailsFragment as the current destination id. The trailing lambda is empty.
    DialogOptionSetWallpaper.create(context, typeOptionDialog, { typeActionInOption ->
        if (typeOptionDialog == TypeOptionDialog.DOWNLOAD) {
            checkPermissionDownloadWallpaper(typeActionInOption, wallpaperModel)
        } else {
            // If imageView is null, choosing an action in a non-download dialog does nothing.
            imageView?.let { setWallpaper(it, typeActionInOption) }
        }
    }, {
        moveFm(
            DetailsFragmentDirections.actionDetailsFragmentToIapFragment(),
            R.id.detailsFragment
        )
    }) {
    }.showDialog()
}

fun DetailsFragment.checkPermissionDownloadWallpaper(
    typeActionInOption: TypeActionInOption,
    wallpaperModel: WallpaperModel
) {
    // The model and action are stored on the fragment and the download begins only inside the
    // block handed to checkRequiredPermissions, not directly here.
    checkRequiredPermissions(requestPermissionLauncher) {
        currentWallpaper = wallpaperModel
        currentAction = typeActionInOption
        downloadImage(typeActionInOption, wallpaperModel)
    }
}

fun DetailsFragment.requestStorageBelow10() {
    // Uses the same requestPermissionLauncher that checkPermissionDownloadWallpaper passes to
    // checkRequiredPermissions.
    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

fun DetailsFragment.downloadImage(
    typeActionInOption: TypeActionInOption,
    wallpaperModel: WallpaperModel
) {
    // When the fragment has no context, nothing is saved and none of the callbacks run.
    context?.let { ct ->
        DownloadBitmap.saveImage(
            ct,
            typeActionInOption,
            wallpaperModel,
            {
                // Start callback: locks back navigation and paging while the save runs. Each UI
                // change is launched on Dispatchers.Main so it reaches the views on the main
                // thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    isBackBlocked = true
                    binding.viewPager.isUserInputEnabled = false
                    binding.layoutLoading.visible()
                    binding.aviLoading.smoothToShow()
                }
            },
            {
                // The image is already saved
                lifecycleScope.launch(Dispatchers.Main) {
                    isBackBlocked = false
                    binding.aviLoading.smoothToHide()
                    binding.layoutLoading.gone()
                    binding.viewPager.isUserInputEnabled = true
                    ct.toast(getString(R.string.tv_save_exist))
                }
            },
            {
                // Success callback.
                lifecycleScope.launch(Dispatchers.Main) {
                    isBackBlocked = false
                    // The downloadSuccess report is enqueued without waiting for a result. Any
                    // exception while building it is swallowed, so the overlay is still hidden and
                    // the toast still appears.
                    try {
                        detailsViewModel.downloadSuccess(IdWallpaperUsed(wallpaperModel.id)).enqueue()
                    } catch (e: Exception) {
                    }
                    binding.aviLoading.smoothToHide()
                    binding.layoutLoading.gone()
                    binding.viewPager.isUserInputEnabled = true
                    ct.toast(getString(R.string.tv_save_complete))
                }
            },
            {
                // Error callback: it restores the same UI state as the other finishing callbacks.
                lifecycleScope.launch(Dispatchers.Main) {
                    isBackBlocked = false
                    binding.viewPager.isUserInputEnabled = true
                    binding.aviLoading.smoothToHide()
                    binding.layoutLoading.gone()
                    ct.toast(getString(R.string.tv_save_error_image))
                }
            }
        ) {
            // The progress callback shows the value followed by a percent sign, so 42 becomes
            // "42%". Unlike the other callbacks, it is not wrapped in a Dispatchers.Main launch.
            binding.tvPercentLoading.text = it.toString() + "%"
        }
    }
}

fun DetailsFragment.setWallpaper(
    imageView: ImageView,
    typeActionInOption: TypeActionInOption
) {
    // This try only covers starting the coroutine. Exceptions thrown later inside it are not
    // caught here.
    try {
        lifecycleScope.launch {
            // drawToBitmap captures the ImageView exactly as it is currently drawn, at its
            // laid-out size.
            context?.let { ct ->
                WallpaperUtil.setWallpaperCoroutine(
                    ct,
                    imageView.drawToBitmap(),
                    typeActionInOption,
                    {
                        lifecycleScope.launch(Dispatchers.Main) {
                            isBackBlocked = true
                            binding.viewPager.isUserInputEnabled = false
                            binding.layoutLoading.visible()
                            binding.aviLoading.smoothToShow()
                        }
                    },
                    {
                        lifecycleScope.launch(Dispatchers.Main) {
                            isBackBlocked = false
                            binding.aviLoading.smoothToHide()
                            binding.layoutLoading.gone()
                            binding.viewPager.isUserInputEnabled = true
                            ct.toast(getString(R.string.message_complete_set_wallpaper))
                        }
                    },
                    {
                        lifecycleScope.launch(Dispatchers.Main) {
                            isBackBlocked = false
                            binding.aviLoading.smoothToHide()
                            binding.layoutLoading.gone()
                            binding.viewPager.isUserInputEnabled = true
                            // On Android 12 (S) and later, a failure restores the UI without
                            // showing any error toast.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                                ct.toast(getString(R.string.message_error))
                        }
                    }
                )
            }
        }
    } catch (e: Exception) {
    }
}
