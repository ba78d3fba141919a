/*
 * Saves a wallpaper image to external storage by loading it through Glide as a bitmap and writing
 * it on an IO coroutine. saveImage picks the decode size from the requested option and submits the
 * request built by glideLoadBitmap. The request's listener passes the decoded bitmap to
 * SaveBitmapUtil.createSaveFile and turns its boolean result into the completion or error
 * callback, both called from an IO-dispatcher thread.
 */
package com.obrinex.wallpaper.background.util

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrinex.wallpaper.background.extension.pathExternal
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object DownloadBitmap {

    @JvmStatic
    fun saveImage(
        context: Context,
        typeActionInOption: TypeActionInOption,
        wallpaperModel: WallpaperModel?,
        onStartSaveImage: () -> Unit,
        onFileExist: () -> Unit,
        onCompleteSaveImage: (TypeActionInOption) -> Unit,
        onError: (String) -> Unit,
        progressCallback: (Int) -> Unit
    ) {
        // onStartSaveImage fires before the null check, so it is still called when wallpaperModel
        // is null and no other callback follows.
        onStartSaveImage.invoke()
        wallpaperModel ?: return
        val fileName = wallpaperModel.content.file_name.toString()
        val urlImage = "https://images.example/api" + wallpaperModel.content.path

        // The file name alone decides whether to download, so an existing file with that name goes
        // to onFileExist without any network request.
        val destinationFile = File("${pathExternal}/$fileName")

        if (destinationFile.exists()) {
            onFileExist.invoke()
        } else {
            // The option sets the size passed to submit: 1080x1920 for full HD, 720x1280 for HD,
            // and no size for 4K, which loads at the source's original size. Any other option
            // starts no load and calls no further callback.
            when (typeActionInOption) {
                TypeActionInOption.DOWNLOAD_FULL_HD -> {
                    glideLoadBitmap(
                        context,
                        typeActionInOption,
                        urlImage,
                        fileName,
                        onCompleteSaveImage,
                        onError,
                        progressCallback
                    ).submit(1080, 1920)
                }

                TypeActionInOption.DOWNLOAD_HD -> {
                    glideLoadBitmap(
                        context,
                        typeActionInOption,
                        urlImage,
                        fileName,
                        onCompleteSaveImage,
                        onError,
                        progressCallback
                    ).submit(720, 1280)
                }

                TypeActionInOption.DOWNLOAD_4K -> {
                    glideLoadBitmap(
                        context,
                        typeActionInOption,
                        urlImage,
                        fileName,
                        onCompleteSaveImage,
                        onError,
                        progressCallback
                    ).submit()
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the request but does not start it, so the caller must call submit.
     */
    @JvmStatic
    private fun glideLoadBitmap(
        context: Context,
        typeActionInOption: TypeActionInOption,
        path: String,
        fileName: String,
        onCompleteSaveImage: (TypeActionInOption) -> Unit,
        onError: (String) -> Unit,
        progressCallback: (Int) -> Unit
    ): RequestBuilder<Bitmap> {
        return Glide.with(context).asBitmap()
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failure with no message calls no callback, and returning false leaves
                    // failure handling to Glide.
                    e?.message?.let { onError(it) }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Writing the file runs on Dispatchers.IO, off the thread that delivered the
                    // bitmap.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val isCreateFileSave = async {
                                SaveBitmapUtil.createSaveFile(context, resource, fileName, progressCallback)
                            }.await()

                            // Only a true result from createSaveFile counts as success.
                            if (isCreateFileSave) {
                                onCompleteSaveImage(typeActionInOption)
                            } else {
                                onError("false")
                            }

                            this.cancel()
                        } catch (e: Exception) {
                            onError(e.message ?: e.toString())
                            this.cancel()
                        } finally {
                            // The target is cleared in finally, only after the write has finished
                            // or failed.
                            Glide.with(context.applicationContext).clear(target)
                        }
                    }
                    // Returning true marks the resource as handled, so Glide does not deliver it
                    // to the target.
                    return true
                }
            })
            .load(path)
    }
}
