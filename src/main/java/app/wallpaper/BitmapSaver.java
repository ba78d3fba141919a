/*
 * Encodes a bitmap as a full-quality JPEG in memory, creates a destination in shared storage,
 * copies the bytes there in 4096-byte chunks and returns the saved path. On Android Q and later
 * the destination is a new MediaStore image row under a DCIM relative path, and its path comes
 * from FilePathUtil. Earlier versions write a plain file under the directory from getPathExternal.
 * After each chunk is written, a ProgressUpdateCoroutine is launched on the main dispatcher with
 * the shared counters. After the copy, a MediaScanCoroutine is launched with the same path holder.
 */
package app.wallpaper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.obrinex.wallpaper.background.extension.FileExtensionKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.io.CloseableKt;

public final class BitmapSaver {
	public static final String saveBitmapToGallery(Context context, Bitmap bitmap, String fileName, IntCallbackRelayThree intCallbackRelayThree) throws IOException {
		String name = fileName;
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// The whole encoded image sits in memory before any destination exists, so size later
		// gives the total byte count that progress is measured against.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
		// The path is kept in an ObjectRef because MediaScanCoroutine receives the holder itself
		// and reads element only when it runs.
		ObjectRef<String> objectRef = new ObjectRef<>();
		String path = "";
		objectRef.element = "";
		ContentResolver contentResolver = context.getContentResolver();
		Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
		OutputStream outputStream = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ContentValues contentValues2 = new ContentValues();
			contentValues2.put("_display_name", name);
			contentValues2.put("mime_type", "image/jpeg");
			contentValues2.put("relative_path", "DCIM/4k Wallpaper From Sample Apps");
			Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues2);
			if (insert != null) {
				// The row is still written when this lookup finds nothing; the returned path is
				// then whatever the lookup gave back.
				String uriPath = FilePathUtil.getPathFromUri(context, insert);
				if (uriPath != null) {
					path = uriPath;
				}
			}
			objectRef.element = path;
			if (insert != null) {
				// If insert returned null, outputStream stays null, so nothing is written and the
				// method returns the current path.
				outputStream = contentResolver.openOutputStream(insert);
			}
		} else {
			File file = new File(FileExtensionKt.getPathExternal());
			if (!file.exists()) {
				// mkdir creates only the last directory level and its result is not checked, so a
				// failure surfaces as an IOException from createNewFile or the FileOutputStream.
				file.mkdir();
			}
			File file2 = new File(file, name);
			// createNewFile returns false when the name already exists; the FileOutputStream then
			// truncates and overwrites that file.
			file2.createNewFile();
			String absolutePath = file2.getAbsolutePath();
			Intrinsics.checkNotNullExpressionValue(absolutePath, "f.absolutePath");
			objectRef.element = absolutePath;
			outputStream = new FileOutputStream(file2);
		}
		if (outputStream != null) {
			int size = byteArrayOutputStream.size();
			IntRef intRef = new IntRef();
			byte[] toByteArray = byteArrayOutputStream.toByteArray();
			int length = toByteArray.length;
			IntRef intRef2 = new IntRef();
			byte[] bArr = new byte[4096];
			try {
				ByteArrayInputStream inputStream = new ByteArrayInputStream(toByteArray);
				try {
					// Copies in chunks so progress can be reported while writing
					while (true) {
						// For example, a 10000-byte JPEG reads as 4096, 4096 and 1808, and then -1
						// ends the loop.
						int read = inputStream.read(bArr, 0, 4096);
						// intRef2 holds the size of the latest chunk and is shared by reference
						// with every progress coroutine launched below.
						intRef2.element = read;
						if (read == -1) {
							break;
						}
						outputStream.write(bArr, 0, read);
						CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
						BuildersKt.launch(
								CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher),
								EmptyCoroutineContext.INSTANCE,
								CoroutineStart.DEFAULT,
								new ProgressUpdateCoroutine(intRef, intRef2, size, intCallbackRelayThree)
						);
					}
					Unit unit = Unit.INSTANCE;
				}
				catch (Throwable th) {
					CloseableKt.closeFinally(inputStream, th);
					throw th;
				}
				CloseableKt.closeFinally(inputStream, null);
				// The stream is closed before the media scan is launched, so the scanner is
				// pointed at a finished file.
				outputStream.close();
				CoroutineDispatcher defaultScheduler2 = Dispatchers.getDefault();
				MediaScanCoroutine mediaScanCoroutine =
						new MediaScanCoroutine(context, objectRef, bitmap, null);
				BuildersKt.launch(
						CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher),
						EmptyCoroutineContext.INSTANCE,
						CoroutineStart.DEFAULT,
						mediaScanCoroutine
				);
			}
			catch (Throwable th2) {
				CloseableKt.closeFinally(outputStream, th2);
				throw th2;
			}
			CloseableKt.closeFinally(outputStream, null);
			return objectRef.element;
		}
		return objectRef.element;
	}
}
