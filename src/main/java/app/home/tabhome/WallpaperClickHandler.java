package app.home.tabhome;

import android.content.Context;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import ff.p_2;

import gf.k_2;
import gf.m_2;

import app.ui.util.InputUtilsKt;

public final class WallpaperClickHandler extends m_2 implements p_2
{
	public final TabHomeFragment fragment;
	
    public WallpaperClickHandler(TabHomeFragment fragment)
	{
		this.fragment = fragment;
		super(2);
	}
	
	@Override
	public final Object l(Object first, Object second)
	{
		WallpaperModel wallpaperModel = (WallpaperModel) first;
		// The second argument is the adapter position, boxed as a Number.
		int position = ((Number) second).intValue();
		k_2.f(wallpaperModel, "wallpaperModel");
		Context context = fragment.i();

		// With the fragment detached there is no context, so the click is dropped and null is
		// returned.
		if(context != null)
		{
			// Uses the fragment's last known connection state for the network check.
			InputUtilsKt.runIfNetworkAvailable(context, fragment.wasConnected, new ThumbnailClickAction(fragment, position, wallpaperModel));
			return ue.m_2.a;
		}
		
		return null;
	}
}
