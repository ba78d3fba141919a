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

/**
 * Resolves a content or file Uri to a filesystem path through the "_data" column. Returns "" when
 * the query fails, finds no row, or the scheme is neither content nor file.
 */
public final class FilePathUtil {

	@SuppressLint("NewApi")
	public static String getPathFromUri(Context context, Uri uri) {
		Intrinsics.checkNotNullParameter(context, "context");
		Uri uri2;
		String args1 = null;
		String[] args2 = null;
		// Document uris from the three providers below are rewritten into a query target. Any
		// other uri is queried as given.
		if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
			if (Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {
				String id = DocumentsContract.getDocumentId(uri);
				Intrinsics.checkNotNullExpressionValue(id, "docId");
				// Example: the id "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
				// giving the external storage root plus "/DCIM/a.jpg".
				Object[] array = StringsKt.split(id, new String[]{":"}, false, 0).toArray(new String[0]);
				String[] split = (String[]) array;
				return Environment.getExternalStorageDirectory().toString() + "/" + split[1];
			} else if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
				String id2 = DocumentsContract.getDocumentId(uri);
				Uri fromParts = Uri.parse("content://downloads/public_downloads");
				// The whole document id is used as the numeric row id appended to the public
				// downloads uri.
				Number valueOf;
				try {
					valueOf = Long.valueOf(id2);
				} catch (NumberFormatException e) {
					FirebaseCrashlytics.getInstance().recordException(e);
					return "";
				}
				Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(id)");
				uri2 = ContentUris.withAppendedId(
						fromParts,
						valueOf.longValue()
				   );
				Intrinsics.checkNotNullExpressionValue(uri2, "withAppendedId(\n        …eOf(id)\n                )");
			} else if (Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
				String id3 = DocumentsContract.getDocumentId(uri);
				Intrinsics.checkNotNullExpressionValue(id3, "docId");
				Object[] array2 =
						StringsKt.split(id3, new String[]{":"}, false, 0).toArray(new String[0]);
				String[] split2 = (String[]) array2;
				String type = split2[0];
				// An unknown media type keeps the document uri
				uri2 = uri;
				// Switches on hashCode, then equals confirms the match, so a string that only
				// shares a hash keeps the document uri.
				switch (type.hashCode()) {
					case 93166550:
						if (type.equals("audio")) {
							uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
							Intrinsics.checkNotNullExpressionValue(uri2, "EXTERNAL_CONTENT_URI");
						}
						break;
					case 100313435:
						if (type.equals("image")) {
							uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
							Intrinsics.checkNotNullExpressionValue(uri2, "EXTERNAL_CONTENT_URI");
						}
						break;
					case 112202875:
						if (type.equals("video")) {
							uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
							Intrinsics.checkNotNullExpressionValue(uri2, "EXTERNAL_CONTENT_URI");
						}
						break;
					default:
				}
				// Selects the single row whose _id is the part after the colon within the chosen
				// media collection.
				args1 = "_id=?";
				args2 = new String[]{split2[1]};
			} else {
				uri2 = uri;
			}
		} else {
			uri2 = uri;
		}
		String str17 = "_data";
		if (Intrinsics.areEqual("content", uri2.getScheme())) {
			String[] strArr = {str17};
			// Any failure in the query is reported and falls through to return "".
			Cursor cursor = null;
			try {
				ContentResolver contentResolver = context.getContentResolver();
				ContentResolver contentResolver2 = contentResolver;
				cursor = contentResolver2.query(uri2, strArr, args1, args2, null);
				Intrinsics.checkNotNull(cursor);
				String str = str17;
				Cursor cursor2 = cursor;
				int columnIndexOrThrow = cursor2.getColumnIndexOrThrow(str);
				// An empty cursor skips this and returns "".
				if (cursor2.moveToFirst()) {
					String string = cursor2.getString(columnIndexOrThrow);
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
		} else if (Intrinsics.areEqual("file", uri2.getScheme())) {
			return String.valueOf(uri2.getPath());
		}
		return "";
	}
}
