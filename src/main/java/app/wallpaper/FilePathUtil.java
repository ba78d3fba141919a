/*
 * Turns a content or file Uri into a filesystem path string, returning an empty string whenever it
 * cannot. For document uris from the external storage provider, the path is built directly on the
 * external storage directory. Downloads and media document ids are rewritten into a query uri,
 * with an _id selection for media, and other uris are queried as given. The last step reads the
 * _data column of the first row for content uris, or takes the uri path for file uris. Query
 * failures are recorded to Crashlytics.
 */
package app.wallpaper;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FilePathUtil {

	@SuppressLint("NewApi")
	public static String getPathFromUri(Context context, Uri uri) {
		Intrinsics.checkNotNullParameter(context, "context");
		Uri queryUri;
		String selection = null;
		String[] selectionArgs = null;
		if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
			if (Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {
				// The id is split on every colon and the second piece is appended to the storage
				// root: "primary:DCIM/x.jpg" gives root + "/DCIM/x.jpg". An id without a colon
				// makes split[1] throw.
				String id = DocumentsContract.getDocumentId(uri);
				Intrinsics.checkNotNullExpressionValue(id, "docId");
				String[] split = StringsKt.split(id, new String[]{":"}, false, 0).toArray(new String[0]);
				return Environment.getExternalStorageDirectory().toString() + "/" + split[1];
			} else if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
				String id2 = DocumentsContract.getDocumentId(uri);
				Uri fromParts = Uri.parse("content://downloads/public_downloads");
				Number valueOf;
				try {
					// A download id that is not numeric cannot become a row id, so the exception
					// is recorded and an empty string is returned.
					valueOf = Long.valueOf(id2);
				} catch (NumberFormatException e) {
					FirebaseCrashlytics.getInstance().recordException(e);
					return "";
				}
				Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(id)");
				queryUri = ContentUris.withAppendedId(
						fromParts,
						valueOf.longValue()
				   );
				Intrinsics.checkNotNullExpressionValue(queryUri, "withAppendedId(\n        …eOf(id)\n                )");
			} else if (Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
				String id3 = DocumentsContract.getDocumentId(uri);
				Intrinsics.checkNotNullExpressionValue(id3, "docId");
				// Media ids look like type:number; for example, image:42 queries the images table
				// with _id=42.
				String[] split2 =
						StringsKt.split(id3, new String[]{":"}, false, 0).toArray(new String[0]);
				String type = split2[0];
				// An unknown media type keeps the document uri
				queryUri = uri;
				// The switch picks a case by string hash and the equals check confirms it, so a
				// string whose hash collides keeps the document uri.
				switch (type.hashCode()) {
					case 93166550:
						if (type.equals("audio")) {
							queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
							Intrinsics.checkNotNullExpressionValue(queryUri, "EXTERNAL_CONTENT_URI");
						}
						break;
					case 100313435:
						if (type.equals("image")) {
							queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
							Intrinsics.checkNotNullExpressionValue(queryUri, "EXTERNAL_CONTENT_URI");
						}
						break;
					case 112202875:
						if (type.equals("video")) {
							queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
							Intrinsics.checkNotNullExpressionValue(queryUri, "EXTERNAL_CONTENT_URI");
						}
						break;
					default:
				}
				// The selection is applied even when the type was unknown and queryUri is still
				// the document uri.
				selection = "_id=?";
				selectionArgs = new String[]{split2[1]};
			} else {
				queryUri = uri;
			}
		} else {
			queryUri = uri;
		}
		String dataColumn = "_data";
		if (Intrinsics.areEqual("content", queryUri.getScheme())) {
			String[] projection = {dataColumn};
			Cursor cursor = null;
			try {
				ContentResolver contentResolver = context.getContentResolver();
				cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
				// A null cursor throws here and is caught below, which leads to the empty-string
				// return.
				Intrinsics.checkNotNull(cursor);
				int columnIndexOrThrow = cursor.getColumnIndexOrThrow(dataColumn);
				// An empty result, a missing _data column (getColumnIndexOrThrow) or a null value
				// (caught by the null check above) all end in the empty-string return.
				if (cursor.moveToFirst()) {
					String string = cursor.getString(columnIndexOrThrow);
					Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(column_index)");
					return string;
				}
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		} else if (Intrinsics.areEqual("file", queryUri.getScheme())) {
			// String.valueOf turns a null path into the text "null" rather than an empty string.
			return String.valueOf(queryUri.getPath());
		}
		return "";
	}
}
