/*
 * Routes a tap on a wallpaper to one of two screens depending on the platform level. It also gives
 * Java callers a plain static form of the same call.
 */
package com.obrinex.wallpaper.extension

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.ui.activity.detail.DetailActivity
import com.obrinex.wallpaper.ui.activity.preview.PreviewActivity
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.skydoves.transformationlayout.TransformationLayout

/**
 * Opens a tapped wallpaper: below Android M the single DetailActivity, from M on the swipeable
 * PreviewActivity over listWallpaper, whose result (the last page shown) goes to resultLauncher.
 */
fun Context.checkTransferActivityBelowAndroidM(
    wallpaperModel: WallpaperModel,
    isOffline: Boolean,
    transformationLayout: TransformationLayout?,
    sharedPrefsHelper: SharedPrefsHelper,
    listWallpaper: ArrayList<WallpaperModel>?,
    position: Int,
    idCategory: Int,
    categoryName: String,
    filterType: FilterWallpaper,
    resultLauncher: ActivityResultLauncher<Intent>,
    fragmentID: Int
) {
    // Below API 23 only wallpaperModel, isOffline, transformationLayout and sharedPrefsHelper are
    // used. The list, position, category, filter, resultLauncher and fragmentID matter only on the
    // other branch.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        DetailActivity.open(this, wallpaperModel, isOffline, transformationLayout, sharedPrefsHelper)
    } else {
        PreviewActivity.openByResultLauncher(
            this, listWallpaper, position, wallpaperModel, idCategory, filterType, categoryName,
            resultLauncher, fragmentID
        )
    }
}

/**
 * The extension above compiles to a static method whose first parameter is the Context receiver,
 * giving the same JVM signature as this overload. JvmName gives this one a distinct name so the
 * two do not clash. It forwards every argument unchanged.
 */
@JvmName("checkTransferActivityBelowAndroidMOf")
fun checkTransferActivityBelowAndroidM(
    context: Context,
    wallpaperModel: WallpaperModel,
    isOffline: Boolean,
    transformationLayout: TransformationLayout?,
    sharedPrefsHelper: SharedPrefsHelper,
    listWallpaper: ArrayList<WallpaperModel>?,
    position: Int,
    idCategory: Int,
    categoryName: String,
    filterType: FilterWallpaper,
    resultLauncher: ActivityResultLauncher<Intent>,
    fragmentID: Int
) = context.checkTransferActivityBelowAndroidM(
    wallpaperModel, isOffline, transformationLayout, sharedPrefsHelper, listWallpaper, position,
    idCategory, categoryName, filterType, resultLauncher, fragmentID
)
