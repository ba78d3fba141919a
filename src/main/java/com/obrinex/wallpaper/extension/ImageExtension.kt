/*
 * Wraps Glide loads for ImageViews in fixed presets of size, crop, caching and transformation.
 * Most functions bind a request to the view and pass it straight to into(). The coroutine variants
 * build the request on Dispatchers.IO and switch to Dispatchers.Main before into(), because Glide
 * attaches targets on the main thread. getBitMapWallpaper is the only synchronous path.
 */
package com.obrinex.wallpaper.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.Target
import com.example.myapplication.R
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.visible
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Blocks the calling thread until Glide has decoded path at 532x1025 pixels. Returns that bitmap,
 * or null when the load fails or get() throws.
 */
fun ImageView.getBitMapWallpaper(path: String): Bitmap? {
    var bitmap: Bitmap? = null

    val future = Glide.with(this)
        .asBitmap()
        .load(path)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The listener stores the result in the captured local. Returning false still lets
                // the future complete normally.
                bitmap = resource
                return false
            }
        }).submit(532, 1025)

    try {
        future.get()
    } catch (e: Exception) {
        return null
    }

    return bitmap
}

/**
 * Shows ic_loading until the image is ready. A quarter-scale thumbnail request runs alongside the
 * full image.
 */
fun ImageView.loadImageUri(url: String?) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.ic_loading)
        .thumbnail(0.25f)
        .into(this)
}

fun ImageView.loadImageUriDetail(url: String?) {
    Glide.with(this)
        .load(url)
        .centerCrop()
        .into(this)
}

/**
 * Crops to fill, then clips to a circle, decoding at 128x128. A tenth-scale thumbnail can appear
 * first.
 */
fun ImageView.loadThumb(url: String?) {
    Glide.with(this)
        .load(url)
        .centerCrop()
        .circleCrop()
        .thumbnail(0.1f)
        .override(128, 128)
        .into(this)
}

fun ImageView.loadImageUriBlur(url: String?) {
    // The request is built on IO and handed to into() on Main.
    CoroutineScope(Dispatchers.IO).launch {
        // Blurs with radius 25 after downsampling by 3, on a 128x128 decode. The memory cache is
        // skipped, while data and results are kept in the disk cache.
        val request = Glide.with(this@loadImageUriBlur)
            .load(url)
            .apply(bitmapTransform(BlurTransformation( 25,3)))
            .placeholder(R.drawable.ic_loading)
            .transition(DrawableTransitionOptions.withCrossFade())
            .override(128, 128)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        withContext(Dispatchers.Main) {
            Log.d("TAHUI","xxxx")
            request.into(this@loadImageUriBlur)
        }
    }
}

fun ImageView.loadImageUriBlur2(url: String?) {
    // Same as loadImageUriBlur but without the blur or crossfade: a plain 128x128 decode kept only
    // in the disk cache.
    CoroutineScope(Dispatchers.IO).launch {
        val request = Glide.with(this@loadImageUriBlur2)
            .load(url)
            .placeholder(R.drawable.ic_loading)
            .override(128, 128)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        withContext(Dispatchers.Main) {
            request.into(this@loadImageUriBlur2)
        }
    }
}

fun ImageView.loadImageUriCross(url: String?) {
    // Rounds the corners with a 20-pixel radius. Only source data is cached on disk, and the
    // memory cache is skipped.
    Glide.with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .apply(bitmapTransform(RoundedCorners(20)).skipMemoryCache(true))
        .into(this)
}

fun ImageView.loadImageUriInFeedback(url: String?) {
    // The options passed to apply() set DiskCacheStrategy.NONE, which replaces the DATA strategy
    // chosen just before. Nothing is cached on disk or in memory.
    Glide.with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .apply(
            bitmapTransform(RoundedCorners(20)).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        )
        .into(this)
}

fun ImageView.loadImageDrawable(drawable: Int) {
    Glide.with(this)
        .load(drawable)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}


fun ImageView.loadImageDrawableInFeedback(drawable: Int) {
    // Resource-id version of loadImageUriInFeedback: 20-pixel rounded corners with no memory or
    // disk caching.
    Glide.with(this)
        .load(drawable)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .apply(
            bitmapTransform(RoundedCorners(20)).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        )
        .into(this)
}


fun ImageView.loadImagePreview(url: String, layoutCTA: ConstraintLayout) {
    // The CTA layout stays hidden while loading and is shown only once the image is ready; a
    // failure hides it again. Both callbacks return false, so Glide still sets the image or
    // applies its own failure handling.
    layoutCTA.gone()
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().placeholder(R.drawable.ic_loading).dontAnimate())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                layoutCTA.gone()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                layoutCTA.visible()
                return false
            }
        }).into(this)
}

fun ImageView.loadImageAsCategories(path: String?) {
    CoroutineScope(Dispatchers.IO).launch {
        // Decodes as a centre-cropped bitmap and bypasses both caches, so every call fetches and
        // decodes path again.
        val request = Glide.with(this@loadImageAsCategories)
            .asBitmap()
            .load(path)
            .centerCrop()
            .apply(RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE))


        withContext(Dispatchers.Main) {
            request.into(this@loadImageAsCategories)
        }
    }
}

/**
 * Blurred background from a path the API gives (relative to APIConstants.BASE_URL_GET_IMAGE).
 */
fun loadImageUriBlurAPI(imageView: ImageView, path: String?) =
    imageView.loadImageUriBlur(com.obrinex.wallpaper.network.APIConstants.BASE_URL_GET_IMAGE + path)
