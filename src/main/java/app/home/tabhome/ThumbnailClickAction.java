package app.home.tabhome;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiForYou;

import gf.k_2;
import gf.m_2;

import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;
import app.home.ui.HomeToDetailsAction;

/**
 * Runs when a home thumbnail is tapped and the network check passes.
 */
public final class ThumbnailClickAction extends m_2 implements ff.a_2
{
	public final TabHomeFragment fragment;
	
	public final int position;
	
	public final WallpaperModel model;
	
	public ThumbnailClickAction(TabHomeFragment fragment, int position, WallpaperModel model)
	{
		this.fragment = fragment;
		this.position = position;
		this.model = model;
		super(0);
	}
	
	@Override
	public final Object e()
	{
		TabHomeFragment host = fragment;
		TypeApiForYou request = host.forYouRequest;

		// The tapped position is recorded on the shared request before navigating.
		if(request != null)
			request.setPosition(position);

		WallpaperModel model = this.model;
		model.getId();

		final int data = AppConfig.purchaseCount;
		String path = model.getThumb().getPath();
		
		if(path != null)
			vh.m_2.y0(path);

		k_2.f(ActionType.CLICK, "type");
		
		request = host.forYouRequest;

		// Navigation happens only while forYouRequest is set. The field is read again instead of
		// reusing the earlier value.
		if(request != null)
			ViewUtils.navigate(host, new HomeToDetailsAction(request, model), R.id.homeFragment);
		
		return ue.m_2.a;
	}
}
