/*
 * Saves a bitmap as a JPEG and measures the average brightness of a bitmap. The save path
 * compresses at quality 100 into memory. On Android Q and later it inserts a MediaStore image row
 * and writes through the returned Uri. On older versions it writes a file under the external
 * storage root plus Constants.SAVE_DIR. It then broadcasts a media-scan intent. createSaveFile
 * wraps the save in a Single, and brightness works on a copy scaled to fit 128 pixels.
 */
package com.obrinex.wallpaper.util

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.EcoApplication
import com.obrinex.wallpaper.background.util.PathUtil

import io.reactivex.Single

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URISyntaxException

object SaveBitmapUtil {

    /**
     * Emits false when the bitmap is null or recycled, or when saving throws. Because save catches
     * every exception, a failed write reaches subscribers as false rather than as an error.
     */
    @JvmStatic
    fun createSaveFile(bmp: Bitmap?, filename: String): Single<Boolean> {
        return Single.create { emitter ->
            try {
                if (TextUtils.isEmpty(path(bmp, filename))) {
                    emitter.onSuccess(false)
                } else {
                    emitter.onSuccess(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }
    }

    /**
     * Each read rebuilds the path and calls mkdir, which creates only the last directory level.
     */
    @JvmStatic
    val pathBig: String get() {
        val dir = File(Environment.getExternalStorageDirectory().absolutePath + Constants.SAVE_DIR)
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir.path
    }

    /**
     * Returns the absolute path of the written file, or null when there is no usable bitmap or
     * saving failed.
     */
    @JvmStatic
    private fun path(bmp: Bitmap?, filePath: String): String? {
        if (bmp != null && !bmp.isRecycled) {
            val f = save(bmp, filePath)
            return f?.absolutePath
        }
        return null
    }

    @JvmStatic
    private fun save(bmp: Bitmap, filePath: String): File? {
        return try {
            File(saveImage(bmp, filePath))
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Returns the path that the scan broadcast uses. On Q and later this comes from PathUtil and
     * is empty when it throws URISyntaxException. If insert returns null, imageUri!! throws a
     * NullPointerException, which passes out to save.
     */
    @JvmStatic
    @Throws(IOException::class)
    private fun saveImage(bitmap: Bitmap, name: String): String {
        var fos: OutputStream? = null
        var imagesDir: String = ""
        val bytes = ByteArrayOutputStream()
        val displayName = name
        val mimeType = "image/jpeg"

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This is for android version above or equal to Q
            val resolver = EcoApplication.appContext.contentResolver

            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Boopii")

            val imageUri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
            )

            imagesDir = try {
                PathUtil.getPath(EcoApplication.appContext, imageUri!!)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                ""
            }


            fos = imageUri?.let {
                resolver.openOutputStream(it)
            }
        } else {
            imagesDir = pathBig
            val dir = File(imagesDir)
            if (!dir.exists()) {
                dir.mkdir()
            }

            // createNewFile leaves an existing file in place, and FileOutputStream then overwrites
            // its contents.
            val file = File(dir, name)
            file.createNewFile()
            imagesDir = file.absolutePath

            fos = FileOutputStream(file)
        }

        // close runs even when write throws. An exception still propagates, so the scan broadcast
        // is sent only after a successful write.
        fos?.apply {
            try {
                write(bytes.toByteArray())
            } finally {
                close()
            }

            // to rescan the media store
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val f = File(imagesDir)
            val contentUri = Uri.fromFile(f)
            intent.data = contentUri
            EcoApplication.appContext.sendBroadcast(intent)

            if (!bitmap.isRecycled) {

            }
        }

        return imagesDir
    }

    @JvmStatic
    fun scaleBitmap(realImage: Bitmap, maxImageSize: Float, filter: Boolean): Bitmap? {
        // The smaller ratio keeps the aspect ratio. For example, 1080x1920 with a maximum of 128
        // gives min(0.1185, 0.0667) = 0.0667, so the result is 72x128. Images smaller than the
        // maximum are scaled up.
        val ratio = Math.min(maxImageSize / realImage.width, maxImageSize / realImage.height)
        val width = Math.round(ratio * realImage.width)
        val height = Math.round(ratio * realImage.height)

        return Bitmap.createScaledBitmap(realImage, width,
                height, filter)
    }

    @JvmStatic
    fun brightness(bitmap: Bitmap, skipPixel: Int): Int {
        try {
            val newBitmap = scaleBitmap(bitmap, 128f, true) ?: return 0
            val height = newBitmap.height
            val width = newBitmap.width

            var r = 0
            var g = 0
            var b = 0
            var pixelCount = 0
            val pixels = IntArray(height * width)
            newBitmap.getPixels(pixels, 0, newBitmap.width, 0, 0, width,
                    height)

            // Samples every skipPixel-th entry in row-major order, so skipPixel must be positive;
            // with 0, i never advances.
            var i = 0
            while (i < pixels.size) {
                r += Color.red(pixels[i])
                g += Color.green(pixels[i])
                b += Color.blue(pixels[i])
                pixelCount++
                i += skipPixel
            }

            // Recycles only a distinct scaled copy, so the caller's bitmap stays usable.
            if (newBitmap !== bitmap && !newBitmap.isRecycled) {
                newBitmap.recycle()
            }

            // Averages the three channel sums into a value from 0 to 255. For example, every pixel
            // at (200, 100, 0) gives 300 per pixel divided by 3, which is 100.
            return (r + b + g) / (pixelCount * 3)
        } catch (e: OutOfMemoryError) {

        }
        // Reached only after an OutOfMemoryError, which is reported as 0.
        return 0
    }

    /**
     * No scheduler is applied, so the work runs on whichever thread subscribes.
     */
    @JvmStatic
    fun brightnessRx(bitmap: Bitmap, skipPixel: Int): Single<Int> {
        return Single.create { emitter ->
            try {
                val brightness = brightness(bitmap, skipPixel)
                emitter.onSuccess(brightness)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
