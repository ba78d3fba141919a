/*
 * Saves wallpaper images to files and applies bitmaps as the device wallpaper, reporting progress
 * through callback properties on a singleton. saveImage works out a file name and source path from
 * the model. If a file with that name already exists under SaveBitmapUtil.pathBig, it calls
 * onFileExist and stops. Otherwise it either writes the bitmap it was given or has Glide load the
 * image at a size chosen by the action type. Writes go through SaveBitmapUtil.createSaveFile on a
 * new thread, and their results reach onCompleteSaveImage or onError on the main thread.
 */
package com.obrinex.wallpaper.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object DownloadBitmap {

  /**
   * Each property holds one listener shared by every caller, so assigning it replaces the previous
   * one, including for saves still in progress.
   */
  var onStartSaveImage: (() -> Unit)? = null
  var onFileExist: (() -> Unit)? = null
  var onError: ((String) -> Unit)? = null
  var onCompleteSaveImage: ((TypeActionInOption) -> Unit)? = null

  /**
   * Builds a Glide bitmap request but does not start it; the caller starts it with submit and
   * chooses the decode size there.
   */
  @JvmStatic
  private fun glideLoadBitmap(
    context: Context,
    typeActionInOption: TypeActionInOption,
    path: String,
    filename: String
  ): RequestBuilder<Bitmap> {
    return Glide.with(context)
      .asBitmap()
      .addListener(object : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
          e?.message?.let { error -> onError?.invoke(error) }
          // Returning false lets Glide still pass the failure on to the target.
          return false
        }

        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
          // Saving happens inside the listener, and doFinally clears the target once the save
          // succeeds or fails, so the bitmap is released after it has been written.
          SaveBitmapUtil.createSaveFile(resource, filename)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { Glide.with(context.applicationContext).clear(target) }
            .subscribe(
              { result ->

                if (result) {
                  onCompleteSaveImage?.invoke(typeActionInOption)
                } else {
                  onError?.invoke(result.toString())
                }
              }, { onError?.invoke(it.toString()) })
          // The bitmap is consumed here, so the target is not notified
          return true
        }
      }).load(path)
  }

  @JvmStatic
  fun saveImage(
    context: Context,
    bitmapResize: Bitmap?,
    typeActionInOption: TypeActionInOption,
    wallpaperModel: WallpaperModel?,
    wallpaperInListOffline: Boolean
  ) {
    // This fires even when wallpaperModel is null, and in that case no other callback follows.
    onStartSaveImage?.invoke()
    wallpaperModel?.let {
      val fileName: String
      val path: String
      // An offline entry's path is used as given, while an online entry's path is appended to the
      // remote base address.
      when(wallpaperInListOffline){
        true -> {
          fileName = wallpaperModel.content.file_name!!
          path = wallpaperModel.content.path!!
        } false ->{
          fileName = wallpaperModel.content.file_name!!
          path = "https://images.example/api" + wallpaperModel.content.path
        }
      }
      // Only the file name is checked, so an existing file with that name is never overwritten,
      // whatever size was asked for.
      val imgFile = File(SaveBitmapUtil.pathBig + "/" + fileName)
      if (imgFile.exists()) {
        onFileExist?.invoke()
      } else {
        // Action types not listed here do nothing after onStartSaveImage.
        when (typeActionInOption) {
          // Screen size skips loading and writes the bitmap passed in; a null or recycled bitmap
          // goes to onError instead.
          TypeActionInOption.DOWNLOAD_SCREEN_SIZE ->
            bitmapResize.let { bitmap ->
              if (bitmap != null && !bitmap.isRecycled) {
                SaveBitmapUtil.createSaveFile(bitmap, fileName)
                  .subscribeOn(Schedulers.newThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe({ result ->
                    if (result)
                      onCompleteSaveImage?.invoke(typeActionInOption)
                    else
                      onError?.invoke(result.toString())
                  }, { onError?.invoke(it.toString()) })
              } else onError?.invoke("bitmapResize Null -- isRecycled")
            }
          TypeActionInOption.DOWNLOAD_HD -> {
            // submit(720, 1280) has Glide decode the image to fit a 720 by 1280 target.
            glideLoadBitmap(context, typeActionInOption, path, fileName)
              .submit(720, 1280)
          }
          TypeActionInOption.DOWNLOAD_FULL_HD -> {
            glideLoadBitmap(context, typeActionInOption, path, fileName)
              .submit(1080, 1920)
          }
          TypeActionInOption.DOWNLOAD_4K -> {
            // submit() with no size asks Glide for the image at its original dimensions.
            glideLoadBitmap(context, typeActionInOption, path, fileName)
              .submit()
          }
          else -> {
          }
        }
      }
    }
  }

  /**
   * Applies bitmap as the wallpaper(s) typeActionInOption names (WallpaperUtil.setWallpaper) on a
   * worker thread, then calls onComplete on the main thread; a failure goes to onError instead.
   */
  fun setToWallpaper(
    context: Context,
    bitmap: Bitmap,
    typeActionInOption: TypeActionInOption,
    onError: ((Throwable) -> Unit)?,
    onComplete: () -> Unit
  ) {
    Single.fromCallable { WallpaperUtil.setWallpaper(context, bitmap, typeActionInOption) }
      .subscribeOn(Schedulers.newThread())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ onComplete() }, { onError?.invoke(it) })
  }
}
