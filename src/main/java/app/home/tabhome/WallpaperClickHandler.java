/*
 * Item click callback for the home tab that runs ThumbnailClickAction only when
 * InputUtilsKt.runIfNetworkAvailable allows it, given the fragment's context and its wasConnected
 * flag.
 */
package app.home.tabhome;

import android.content.Context;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.InputUtilsKt;

public final class WallpaperClickHandler extends Lambda<Unit> implements Function2<WallpaperModel, Integer, Unit>
{
	public final TabHomeFragment fragment;
	
    public WallpaperClickHandler(TabHomeFragment fragment)
	{
		super(2);
		this.fragment = fragment;
	}
	
	@Override
	public final Unit invoke(WallpaperModel first, Integer second)
	{
		WallpaperModel wallpaperModel = first;
		// Unboxes the position; a null Integer would throw NullPointerException here.
		int position = ((Number) second).intValue();
		Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
		Context context = fragment.getContext();

		if(context != null)
		{
			InputUtilsKt.runIfNetworkAvailable(context, fragment.wasConnected, new ThumbnailClickAction(fragment, position, wallpaperModel));
			return Unit.INSTANCE;
		}
		
		// When the fragment has no context, such as after it is detached, no action runs and null
		// is returned instead of Unit.
		return null;
	}
}
