/*
 * Turns content, document and file Uris into filesystem path strings and formats byte counts for
 * display. getPath first rewrites storage-framework document URIs using the three authority
 * checks. External-storage documents are answered at once, while downloads and media documents
 * become a provider URI with an optional id selection that is then queried for its data column.
 * Lookups that find nothing or fail during the query end in an empty string.
 */
package com.obrinex.wallpaper.background.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import java.net.URISyntaxException
import java.text.DecimalFormat

object PathUtil {
    @Throws(URISyntaxException::class)
    fun getPath(context: Context, uri: Uri): String {
        var uri: Uri? = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(context.applicationContext, uri)) {
            // The document id is split on colons, and the part after the first colon is appended
            // to the external storage root. An id with no colon makes split[1] throw outside the
            // try block.
            if (isExternalStorageDocument(uri!!)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val fullPath = Environment.getExternalStorageDirectory()
                    .toString() + "/" + split[1]
                return fullPath
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // The document id is parsed as a Long, so a non-numeric id throws
                // NumberFormatException out of getPath. No selection is set here because the id is
                // already appended to the URI.
                uri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(id)
                )
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                // The prefix before the colon picks the collection and the remainder becomes the
                // _id argument. An unrecognised prefix keeps the document URI but still applies
                // the _id selection.
                when (type) {
                    "image" -> uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(
                    split[1]
                )
            }
        }
        if ("content".equals(uri!!.scheme, ignoreCase = true)) {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA
            )
            try {
                val cr = context.contentResolver
                val cursor = cr.query(
                    uri,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )
                // A null cursor and an empty result both end in an empty string.
                if (cursor == null) {
                    return ""
                }
                cursor.use {
                    val columnIndex = cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.DATA
                    )
                    if (cursor.moveToFirst()) {
                        val contentPath = cursor.getString(columnIndex)
                        // A null data value throws here and is swallowed by the catch below, so it
                        // also yields an empty string.
                        return contentPath!!
                    }
                }
            } catch (e: Exception) {
                // Any lookup failure falls back to an empty path
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path.toString()
        }
        return ""
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Uses 1024-based units with two decimals. Below 1,048,576 bytes the result is in Kb (512
     * gives "0.50 Kb", 1536 gives "1.50 Kb"), below 1024³ it is in Mb, below 1024⁴ it is in Gb,
     * and anything larger returns an empty string.
     */
    fun getStringSizeLengthFile(size: Long): String {
        val df = DecimalFormat("0.00")
        val sizeKb = 1024.0f
        val sizeMb = sizeKb * sizeKb
        val sizeGb = sizeMb * sizeKb
        return if (size < sizeMb) df.format((size / sizeKb).toDouble()) + " Kb" else if (size < sizeGb) df.format(
            (size / sizeMb).toDouble()
        ) + " Mb" else if (size < sizeGb * sizeKb) df.format(
            (size / sizeGb).toDouble()
        ) + " Gb" else ""
    }
}
