/*
 * Opens the set-wallpaper option dialog for one wallpaper from the details screen. load first
 * formats the wallpaper's byte size on a background dispatcher and waits for it, then builds the
 * apply callback and shows the dialog. A chosen apply type goes either to setWallpaper with the
 * model, or, if an image view was given, to setWallpaperFromViews after the fragment's current
 * wallpaper is set to this model.
 */
package app.details

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.extension.moveFm
import com.obrinex.wallpaper.background.ui.details.DetailsFragmentDirections
import com.obrinex.wallpaper.background.ui.details.DialogOptionSetWallpaper as OptionDialog
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption as WallpaperActionType
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DialogOptionLoader(
    private val hostContext: Context,
    private val action: TypeOptionDialog,
    private val model: WallpaperModel,
    private val fragment: DetailsFragment,
    private val view: ImageView?,
) {
    /**
     * Declared as a CoroutineScope extension so async can start on the caller's scope; load
     * suspends until the size text is ready, then returns once the dialog is shown.
     */
    suspend fun CoroutineScope.load() {
        // Human-readable file size, computed off the main thread
        val sizeText = async(Dispatchers.Default) {
            // Null when the content has no size. Units step by 1024 and keep two decimals rounded
            // half up: 1536 bytes gives 1.5 KB, printed as 1.50 KB; 5242880 bytes gives 5120 KB,
            // so the MB branch prints 5.00 MB; 512 bytes stays as 512 bytes.
            model.content.size?.let { rawBytes ->
                val sizeInKb = rawBytes / 1024.0
                val sizeInMb = sizeInKb / 1024.0
                val sizeInGb = sizeInMb / 1024.0
                when {
                    rawBytes < 1024.0 -> "$rawBytes bytes"
                    sizeInKb < 1024.0 -> "${
                        BigDecimal(sizeInKb).setScale(2, RoundingMode.HALF_UP)
                    } KB"
                    sizeInMb < 1024.0 -> "${
                        BigDecimal(sizeInMb).setScale(2, RoundingMode.HALF_UP)
                    } MB"
                    else -> "${
                        BigDecimal(sizeInGb).setScale(2, RoundingMode.HALF_UP)
                    } GB"
                }
            }
        }.await()
        // DOWNLOAD passes the model straight to setWallpaper; other actions do nothing when view
        // is null.
        val onResultSetWallpaper: (WallpaperActionType) -> Unit = { type: WallpaperActionType ->
            if (action == TypeOptionDialog.DOWNLOAD) {
                setWallpaper(model, fragment, type, false)
            } else {
                view?.let {
                    val bundle = Bundle().apply {
                        putString("v4_CountRecommendShow_Setup", fragment.prefUtil.preferences.getInt("countRecommendShowUtilsDoAction", 0).toString())
                    }
                    fragment.currentWallpaper = model
                    setWallpaperFromViews(fragment, it, type, false, null)
                }
            }
        }
        // The dialog shows no size line, so sizeText is not passed on. Its locked rows open the
        // purchase screen, as in DetailsFm4kExt.openDialogOption.
        OptionDialog(
            context = hostContext,
            typeOptionDialog = action,
            clickApply = onResultSetWallpaper,
            clickToIAP = {
                fragment.moveFm(DetailsFragmentDirections.actionDetailsFragmentToIapFragment(), R.id.detailsFragment)
            },
            onDisMissListener = EmptyAction
        ).apply {
            create()
            showDialog()
        }
    }

    object EmptyCallback : () -> Unit {
        override fun invoke() {}
    }

    /**
     * No-op passed as the dialog's dismiss listener.
     */
    object EmptyAction : () -> Unit {
        override fun invoke() {}
    }
}
