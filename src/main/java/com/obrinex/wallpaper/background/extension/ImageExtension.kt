/*
 * Extension functions that load images into ImageViews with Glide and start simple view
 * animations. Sources include remote URLs, drawable and GIF resources, blurred low-resolution
 * previews and installed app icons. Most loaders attach a RequestListener whose callbacks return
 * false, so Glide still puts the result on the view; the listeners only hide a loading indicator
 * or pass related views to visible once an image is ready. The wallpaper detail loaders chain a
 * blurred 50x50 request as the thumbnail of the full-size request. Where a coroutine builds the
 * request on the IO dispatcher, every into call is switched back to Main, because Glide requires
 * into to run on the main thread.
 */
package com.obrinex.wallpaper.background.extension

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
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
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Decodes at a quarter of the view's measured size through sizeMultiplier, so a 400x400 view gets
 * a 100x100 bitmap; the placeholder stays until that image arrives.
 */
fun ImageView.loadImageUri(url: String?) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.ic_loading_category)
        .sizeMultiplier(0.25f)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide handle the failure on the target itself.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(this)
}

/**
 * The indicator is hidden only in onResourceReady, so it stays visible if the load fails.
 */
fun ImageView.loadImageUriImage(url: String?, viewLoading: AVLoadingIndicatorView) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.ic_loading_wallpaper)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                viewLoading.hide()
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(this)
}

fun ImageView.loadImageUriImageDetails(
    wallpaperModel: WallpaperModel,
    viewLoading: AVLoadingIndicatorView,
    viewOption: View,
    glide: RequestManager
) {
    CoroutineScope(Dispatchers.IO).launch {
        val requestBuilder =
            glide.load("https://wallpaper.example/api" + wallpaperModel.content.path)
        // BlurTransformation(2, 1) blurs with radius 2 and sampling 1, and override(50, 50)
        // decodes at 50x50 pixels, which keeps the preview cheap to load and blur.
        val requestBuilderThumnail = glide.load("https://wallpaper.example/api" + wallpaperModel.thumb.path)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(2, 1)))
            .override(50, 50)

        withContext(Dispatchers.Main) {
            // Shows the blurred preview on its own first; the later into on the same view replaces
            // this request with the full request, which carries the preview again as its
            // thumbnail.
            requestBuilderThumnail.into(this@loadImageUriImageDetails)
        }

        val requestBuilderDefault = requestBuilder.thumbnail(requestBuilderThumnail)
            .listener(object : RequestListener<Drawable> {
                // This listener belongs to the main request, not the thumbnail, so the indicator
                // is hidden and viewOption is passed to visible only when the full-size image is
                // ready.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    viewLoading.hide()
                    visible(viewOption)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })

        withContext(Dispatchers.Main) {
            requestBuilderDefault.into(this@loadImageUriImageDetails)
        }
    }

}

/**
 * Builds the same thumbnail-plus-full-image chain as loadImageUriImageDetails, but in one builder
 * on the caller's thread, so it must be called from the main thread.
 */
fun ImageView.loadImageUriImageDetailsTest(
    wallpaperModel: WallpaperModel,
    viewLoading: AVLoadingIndicatorView,
    viewOption: View,
    glide: RequestManager
) {
    glide.load("https://wallpaper.example/api" + wallpaperModel.content.path)
        .thumbnail(
            glide.load("https://wallpaper.example/api" + wallpaperModel.thumb.path)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(2, 1)))
                .override(50, 50)
                .transform(BlurTransformation(2, 1))
        )
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                viewLoading.hide()
                visible(viewOption)
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(this)
}

/**
 * DiskCacheStrategy.ALL keeps both source and transformed data on disk while skipMemoryCache(true)
 * bypasses the memory cache, so each call decodes again from disk or from the resource.
 */
fun ImageView.loadImageDrawable(drawable: Int) {
    Glide.with(this)
        .load(drawable)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .into(this)
}

/**
 * asGif comes before load so the resource is decoded as an animated GIF instead of a static
 * drawable.
 */
fun ImageView.loadImageGif(gif: Int) {
    Glide.with(this)
        .asGif()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .load(gif)
        .into(this)
}

/**
 * Produces a blurred 50x50 version of a drawable resource; dontAnimate is called after the
 * cross-fade transition, so no transition is played.
 */
fun ImageView.loadImageUriBlur(url: Int?) {
    CoroutineScope(Dispatchers.IO).launch {
        val requestBuilderDefault = Glide.with(this@loadImageUriBlur)
            .load(url)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(2, 1)))
            .transition(DrawableTransitionOptions.withCrossFade())
            .override(50, 50)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        withContext(Dispatchers.Main) {
            requestBuilderDefault.into(this@loadImageUriBlur)
        }
    }
}

/**
 * thumbnail(.1f) first loads a copy at a tenth of the main request's size, which with override(50,
 * 50) is a 5x5 image.
 */
fun ImageView.loadThumb(url: String?) {
    Glide.with(this)
        .load(url)
        .centerCrop().circleCrop()
        .thumbnail(.1f)
        .override(50, 50).into(this)
}

/**
 * Same blurred 50x50 load as the Int overload, for a URL string, with the wallpaper placeholder
 * shown until the result is set.
 */
fun ImageView.loadImageUriBlur(url: String?) {
    CoroutineScope(Dispatchers.IO).launch {
        val requestBuilderDefault = Glide.with(this@loadImageUriBlur)
            .load(url)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(2, 1)))
            .placeholder(R.drawable.ic_loading_wallpaper)
            .transition(DrawableTransitionOptions.withCrossFade())
            .override(50, 50)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        withContext(Dispatchers.Main) {
            requestBuilderDefault.into(this@loadImageUriBlur)
        }
    }
}

/**
 * The category name is written to title and vBg is passed to visible only after the image is
 * ready, so neither changes while only the placeholder is shown.
 */
fun ImageView.loadImageOnboarding(
    url: String?,
    title: TextView,
    vBg: View,
    categoriesModel: CategoriesModel
) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.ic_loading_category)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                title.text = categoriesModel.name
                visible(vBg)
                return false
            }
        })
        .into(this)
}

/**
 * llTitle is passed to visible only on success; on failure it is left untouched.
 */
fun ImageView.loadImageCategory(
    url: String?,
    llTitle: View,
) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.ic_loading_category)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                visible(llTitle)
                return false
            }
        })
        .into(this)
}

/**
 * An empty package name calls invisible on the view and returns before any lookup.
 */
fun Context.loadIconApp(ivIconApp: AppCompatImageView, packageName: String) {
    if (packageName.isEmpty()) {
        ivIconApp.invisible()
        return
    }
    try {
        // visible is called before the lookup, so when getApplicationIcon throws
        // NameNotFoundException for a package that is not installed, visible has already run and
        // no new icon is loaded into the view.
        visible(ivIconApp)
        val drawable = packageManager.getApplicationIcon(packageName)
        // The icon Drawable comes from PackageManager and is passed to Glide directly rather than
        // through a URL or resource id.
        Glide.with(this).load(drawable).into(ivIconApp)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Skips the memory cache but uses Glide's default disk caching, unlike loadImageDrawable, which
 * sets DiskCacheStrategy.ALL explicitly.
 */
fun ImageView.loadImageDrawableWithAnimation(drawable: Int) {
    Glide.with(this)
        .load(drawable)
        .skipMemoryCache(true)
        .into(this)
}

/**
 * Loads the animation resource again on every call; startAnimation replaces any animation already
 * running on this view.
 */
fun ImageView.animationLoadingFadeIn(context: Context) {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
}

fun ImageView.animationLoadingFadeOut(context: Context) {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
}

/**
 * Starts the R.anim.fade_out resource, the same one that animationLoadingFadeOut uses.
 */
fun ImageView.animationLoadingglitch(context: Context) {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
}
