/*
 * Wraps Glide image loading for image views and a photo viewer, plus one helper that renders a
 * view into a bitmap. Remote paths are appended to a fixed base prefix before loading, and each
 * load ends with into() on the receiving view. Requests are scoped to the view itself, to a passed
 * activity or to a RequestManager the caller owns. Helpers that take a loading indicator attach a
 * request listener, so the indicator reacts to the load result.
 */
@file:JvmName("ImageExtensionKt")

package app.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView
import com.obrinex.wallpaper.background.util.customView.photoview.PhotoView
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns null until the view has been laid out, because its width and height are not usable
 * before that. Once laid out, it allocates a bitmap at the view's size; for example, 1080 by 1920
 * at four bytes per pixel is about 8.3 MB.
 */
fun ImageView.captureView(): Bitmap? {
    val config = Bitmap.Config.ARGB_8888
    var bitmap: Bitmap? = null
    if (ViewCompat.isLaidOut(this)) {
        bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        // Shifting by the negative scroll offset makes the bitmap hold the scrolled, visible area
        // rather than the content origin.
        canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
        draw(canvas)
    }
    return bitmap
}

fun ImageView.loadResource(@DrawableRes id: Int) {
    Glide.with(this)
        .load(id)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontTransform()
        .into(this)
}

fun AppCompatImageView.loadNotInternetImage(context: FragmentActivity) {
    Glide.with(context).load(R.drawable.ic_not_internet)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontTransform()
        .into(this)
}

/**
 * The image is decoded at 50 by 50 pixels and then blurred, so the view shows a small blurred
 * image scaled up. A failed load shows the loading-wallpaper drawable instead.
 */
fun ImageView.loadImageUriBlur(uri: String) {
    // The request is built off the main thread; only into() runs on the main thread
    CoroutineScope(Dispatchers.IO).launch {
        val request = Glide.with(this@loadImageUriBlur)
            .load(uri)
            // dontTransform drops every transformation set before it, so it comes ahead of the blur.
            .dontTransform()
            .apply(RequestOptions.bitmapTransform(BlurTransformation(2)))
            .error(R.drawable.ic_loading_wallpaper)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .override(50, 50)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        withContext(Dispatchers.Main) {
            request.into(this@loadImageUriBlur)
        }
    }
}

fun ImageView.loadImageHideLoading(path: String, loader: AVLoadingIndicatorView) {
    Glide.with(this)
        .load(path)
        .error(R.drawable.ic_loading_wallpaper)
        .transition(DrawableTransitionOptions.withCrossFade(300))
        .listener(object : RequestListener<Drawable> {

            // Returning false lets Glide go on to show the error drawable; the loader is stopped
            // only in onResourceReady.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                loadedDrawable: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The loader stops before the image is drawn, and returning false below leaves the
                // drawing to Glide.
                loader.stopAnimation()
                return false
            }
        })
        .into(this)
}

fun PhotoView.loadWallpaper(
    wallpaper: WallpaperModel,
    loader: AVLoadingIndicatorView,
    loaderLayout: Group,
    requestManager: RequestManager,
    wallpaperQuality: String?
) {
    // "HD" picks thumb.path, "SD" thumb.path_sd and "FHD" thumb.path_fhd; "4K", "2K", null and any
    // other value all pick content.path. For example, "FHD" loads the base prefix followed by
    // thumb.path_fhd.
    val path = when (wallpaperQuality) {
        "HD" -> wallpaper.thumb.path
        "SD" -> wallpaper.thumb.path_sd
        "FHD" -> wallpaper.thumb.path_fhd
        "4K" -> wallpaper.content.path
        "2K" -> wallpaper.content.path
        else -> wallpaper.content.path
    }
    val fullPath = "https://images.example/api" + path
    val request = requestManager
        .load(fullPath)
    // Blurred low-resolution SD image is shown while the full image loads
    val thumbnailRequest = requestManager
        .load("https://images.example/api" + wallpaper.thumb.path_sd)
        .apply(RequestOptions.bitmapTransform(BlurTransformation(2)))
        .override(50, 50)
        .transform(BlurTransformation(2))
    // The thumbnail request runs alongside the main one, and its blurred result is shown until the
    // full image arrives. The listener is attached to the main request.
    request
        .thumbnail(thumbnailRequest)
        .listener(HideLoaderOnLoadListener(loader, loaderLayout))
        .into(this)
}

fun PhotoView.loadPhoto(
    path: String,
    loader: AVLoadingIndicatorView,
    requestManager: RequestManager,
    callLoaderHide: (() -> Unit)?
) {
    // A failure shows the loading-wallpaper drawable, and callLoaderHide may be null when handed
    // to the listener.
    val fullPath = "https://images.example/api" + path
    requestManager
        .load(fullPath)
        .error(R.drawable.ic_loading_wallpaper)
        .listener(LoaderCallbackListener(loader, callLoaderHide))
        .into(this)
}

/**
 * Scoped through Glide.with on the view itself, unlike loadPhoto, which reuses the caller's
 * RequestManager.
 */
fun AppCompatImageView.loadImageWithLoader(path: String, loader: AVLoadingIndicatorView) {
    val fullPath = "https://images.example/api" + path
    Glide.with(this)
        .load(fullPath)
        .error(R.drawable.ic_loading_wallpaper)
        .listener(HideLoaderListener(loader))
        .into(this)
}
