/*
 * Writes a Bitmap as a JPEG into shared storage and reports write progress. createSaveFile calls
 * path, which rejects a missing or recycled bitmap, and then save, which turns any exception from
 * saveImage into a null File. createSaveFile reports whether a non-empty path came back. saveImage
 * buffers the whole JPEG in memory and picks a MediaStore insert on Android 10 and later or a
 * plain file before that. It then copies the bytes out in 4 KB chunks while posting percentages to
 * the main thread, and finally broadcasts a media scan.
 */
package com.obrinex.wallpaper.background.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils

import com.obrinex.wallpaper.background.extension.getPathExternal

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URISyntaxException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

object SaveBitmapUtil {
    /**
     * All the work runs on the calling coroutine's thread, since nothing here switches dispatcher.
     * Exceptions that reach this level are logged and rethrown rather than mapped to false.
     */
    suspend fun createSaveFile(
        context: Context,
        bmp: Bitmap,
        filename: String,
        progressCallback: (Int) -> Unit
    ): Boolean {
        try {
            val path = path(context, bmp, filename) { progress ->
                progressCallback(progress)
            }
            return !TextUtils.isEmpty(path)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    @JvmStatic
    private fun path(
        context: Context,
        bmp: Bitmap?,
        filename: String,
        progressCallback: (Int) -> Unit
    ): String? {
        // A recycled bitmap cannot be compressed, so it is rejected before any file or MediaStore
        // row is created.
        if (bmp == null || bmp.isRecycled) {
            return null
        }
        val file = save(context, bmp, filename) { progress -> progressCallback(progress) }
        return file?.absolutePath
    }

    @JvmStatic
    private fun save(
        context: Context,
        bmp: Bitmap,
        filename: String,
        progressCallback: (Int) -> Unit
    ): File? {
        return try {
            File(saveImage(context, bmp, filename) { progress -> progressCallback(progress) })
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    private fun saveImage(
        context: Context,
        bitmap: Bitmap,
        filename: String,
        progressCallback: (Int) -> Unit
    ): String {
        val bytes = ByteArrayOutputStream()
        // The full-quality JPEG is built entirely in memory first, so its size is known before
        // writing and progress can be computed as a fraction of it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val wallpaperDirectory: String
        var path: String
        val imageOut: OutputStream?
        val contentResolver = context.contentResolver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 and above: save through MediaStore
            val contentValues = ContentValues()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "DCIM/4k Wallpaper From SampleStudio"
                )
            } else {
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "DCIM/4k Wallpaper From SampleStudio"
                )
            }
            // insert can return null. The !! below then throws NullPointerException, which the
            // URISyntaxException catch does not handle, so it leaves saveImage and save reports
            // failure.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            try {
                // The file path is read back from the new row's data column, and it comes back
                // empty when it cannot be resolved.
                path = PathUtil.getPath(context, uri!!)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                path = ""
            }
            imageOut = if (uri != null) {
                contentResolver.openOutputStream(uri)
            } else {
                null
            }
        } else {
            // mkdir creates only the last directory level, so the parent of this directory must
            // already exist.
            wallpaperDirectory = getPathExternal()
            val wallPaper = File(wallpaperDirectory)
            if (!wallPaper.exists()) {
                wallPaper.mkdir()
            }
            val f = File(wallPaper, filename)
            f.createNewFile()
            path = f.absolutePath
            imageOut = FileOutputStream(f)
        }
        // When no output stream was obtained, nothing is written or scanned, but the path is still
        // returned.
        if (imageOut != null) {
            val fileLength = bytes.size()
            val imageArray = bytes.toByteArray()
            val totalLength = imageArray.size
            val buffer = ByteArray(4 * 1024)
            imageOut.use { out ->
                ByteArrayInputStream(imageArray).use { inputStream ->
                    var bytesRead: Int
                    var totalBytesRead = 0
                    while (inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                        out.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        // This is the integer percent of bytes written so far. For a 10,000-byte
                        // JPEG the 4096-byte chunks give 40, then 81, then 100.
                        val progress = (totalBytesRead * 100 / fileLength)
                        // Each chunk launches its own main-thread coroutine, so the callback runs
                        // later on the main thread rather than inside the copy loop.
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            progressCallback(progress)
                            yield()
                        }
                    }
                }
            }
            // Asks the media scanner to index the written path so it appears in gallery listings.
            val mediaScannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val f = File(path)
            mediaScannerIntent.data = Uri.fromFile(f)
            context.sendBroadcast(mediaScannerIntent)
        }
        return path
    }
}
