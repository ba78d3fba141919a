package com.obrinex.wallpaper.util

import android.content.Context
import android.net.Uri
import app.wallpaper.FilePathUtil

/**
 * Filesystem path of a picked content or file Uri ("" when it cannot be resolved).
 */
class FilePathHelper(private val context: Context) {
    fun getPath(uri: Uri?): String? = uri?.let { FilePathUtil.getPathFromUri(context, it) }
}
