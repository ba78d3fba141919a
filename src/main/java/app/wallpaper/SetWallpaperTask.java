/*
 * Coroutine body that applies one or two bitmaps through WallpaperManager, according to the
 * ordinal of a TypeActionInOption. When isEnabled is TRUE, secondBitmap goes to the home screen
 * and bitmap to the lock screen; otherwise only bitmap is used, including for a lock-only ordinal.
 * A null or recycled bitmap, or a null manager, ends the task early. Exceptions are recorded to
 * Crashlytics instead of being thrown.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
		c = "com.obrinex.wallpaper.background.util.WallpaperUtil$setWallpaperCoroutine$2",
		f = "WallpaperUtil.kt",
		l = {},
		m = "invokeSuspend"
)
public final class SetWallpaperTask extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Bitmap bitmap;
	public final Bitmap secondBitmap;
	public final Context context;
	// Boxed, so a null value is treated like false and selects the single-bitmap branch.
	public final Boolean isEnabled;
	public final TypeActionInOption wallpaperType;

	public SetWallpaperTask(Boolean bool, Context context2, Bitmap bitmap2, Bitmap bitmap3, TypeActionInOption wallpaperActionType, Continuation<? super SetWallpaperTask> continuation) {
		super(2, (Continuation) continuation);
		isEnabled = bool;
		context = context2;
		bitmap = bitmap2;
		secondBitmap = bitmap3;
		wallpaperType = wallpaperActionType;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new SetWallpaperTask(
				isEnabled,
				context,
				bitmap,
				secondBitmap,
				wallpaperType,
				(Continuation) continuation
		);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SetWallpaperTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
				Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		Boolean bool = Boolean.TRUE;
		// In this branch both bitmaps must be non-null and not recycled, otherwise nothing is set.
		if (Intrinsics.areEqual(isEnabled, bool)) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(wallpaperType, "type");
			if (bitmap == null || bitmap.isRecycled()) {
				return Unit.INSTANCE;
			}
			if (secondBitmap == null) {
				return Unit.INSTANCE;
			}
			try {
				if (secondBitmap.isRecycled()) {
					return Unit.INSTANCE;
				}
				WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
				if (wallpaperManager == null) {
					return Unit.INSTANCE;
				}
				// These ordinals map to flags, so reordering TypeActionInOption changes
				// behaviour. Here 3 is both screens and 4 is home only. Any other ordinal,
				// including 5, does nothing.
				int i = wallpaperType.ordinal();
				if (i != 3) {
					if (i == 4) {
						wallpaperManager.setBitmap(secondBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
					}
				} else {
					// The one-argument call sets the wallpaper to secondBitmap first; the lock
					// screen is then set separately to bitmap.
					wallpaperManager.setBitmap(secondBitmap);
					// The lock-screen call has its own catch, so a failure there keeps the home
					// wallpaper that was already set.
					try {
						// A null crop hint uses the whole image, and true allows the wallpaper to
						// be backed up.
						wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
					}
					catch (Exception e) {
						FirebaseCrashlytics.getInstance().recordException(e);
					}
				}
			}
			catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} else {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(wallpaperType, "type");
			if (bitmap == null) {
				return Unit.INSTANCE;
			}
			try {
				if (bitmap.isRecycled()) {
					return Unit.INSTANCE;
				}
				WallpaperManager wallpaperManager2 = WallpaperManager.getInstance(context);
				if (wallpaperManager2 == null) {
					return Unit.INSTANCE;
				}
				// Example: ordinal 5 sets only the lock screen with FLAG_LOCK; ordinals below 3,
				// or above 5, set nothing.
				int i2 = wallpaperType.ordinal();
				if (i2 == 3) {
					wallpaperManager2.setBitmap(bitmap);
					try {
						wallpaperManager2.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
					}
					catch (Exception e2) {
						FirebaseCrashlytics.getInstance().recordException(e2);
					}
				} else if (i2 == 4) {
					wallpaperManager2.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
				} else if (i2 == 5) {
					wallpaperManager2.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
				}
			}
			catch (Exception e3) {
				FirebaseCrashlytics.getInstance().recordException(e3);
			}
		}
		return Unit.INSTANCE;
	}
}
