/*
 * Click action for a home-tab wallpaper that records the clicked position on the fragment's
 * for-you request. It then navigates to details with that request and the wallpaper, through
 * ViewUtils.popBackStackIfDestination with the home fragment's id.
 */
package app.home.tabhome;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiForYou;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;
import app.home.ui.HomeToDetailsAction;

public final class ThumbnailClickAction extends Lambda<Unit> implements Function0<Unit>
{
	public final TabHomeFragment fragment;
	
	public final int position;
	
	public final WallpaperModel model;
	
	public ThumbnailClickAction(TabHomeFragment fragment, int position, WallpaperModel model)
	{
		super(0);
		this.fragment = fragment;
		this.position = position;
		this.model = model;
	}
	
	@Override
	public final Unit invoke()
	{
		TabHomeFragment host = fragment;
		TypeApiForYou request = host.forYouRequest;

		if(request != null)
			request.setPosition(position);

		WallpaperModel model = this.model;
		model.getId();

		final int data = AppConfig.purchaseCount;
		String path = model.getThumb().getPath();
		
		if(path != null)
			StringsKt.substringAfterLast(path, '/', path);

		Intrinsics.checkNotNullParameter(ActionType.CLICK, "type");
		
		// Read again from the fragment; if the request is null, navigation is skipped and the
		// click has no visible effect.
		request = host.forYouRequest;

		if(request != null)
			ViewUtils.popBackStackIfDestination(host, new HomeToDetailsAction(request, model), R.id.homeFragment);
		
		return Unit.INSTANCE;
	}
}
