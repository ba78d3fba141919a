package ui.setupsuccess.tasks;

import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.details.DetailsViewModel;
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

import ue.m_2;

import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;

@af.e_2(c = "com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment$setUpBottomSheet$3$1", f = "SetUpSuccessFragment.kt", l = {}, m = "invokeSuspend")
public final class OpenRecommendedWallpaperAction extends af.i_2 implements ff.p_2 {
    public final WallpaperModel $wallpaperModel;
    public final SetUpSuccessFragment this$0;
    public final TypeApiRecommend apiRecommend;

    public OpenRecommendedWallpaperAction(WallpaperModel model, SetUpSuccessFragment fragment, TypeApiRecommend recommend, ye.d_2<? super OpenRecommendedWallpaperAction> continuation) {
        super(2, (ye.d_2) continuation);
        this.$wallpaperModel = model;
        this.this$0 = fragment;
        this.apiRecommend = recommend;
    }

    @Override
    public final ye.d_2<m_2> a(Object obj, ye.d_2<?> continuation) {
        // Builds a fresh instance carrying the same model, fragment and recommend values.
        return (ye.d_2<m_2>) (ye.d_2) new OpenRecommendedWallpaperAction(this.$wallpaperModel, this.this$0, this.apiRecommend, (ye.d_2) continuation);
    }

    @Override
    public final Object l(Object coroutineScope, Object continuation) {
        return ((OpenRecommendedWallpaperAction) a((wh.b0_2) coroutineScope, (ye.d_2) continuation)).v(m_2.a);
    }

    @Override
    public final Object v(Object obj) {
        Object obj2 = obj;
        a.a_2.d0(obj2);
        WallpaperModel wallpaperModel = this.$wallpaperModel;
        String thumb = wallpaperModel.getThumb().getPath();
        // The thumb path may be null. y0 is only called with a non-null path.
        if (thumb != null) {
            vh.m_2.y0(thumb);
        }
        ActionType type = ActionType.CLICK;
        gf.k_2.f(type, "type");
        ((DetailsViewModel) this.this$0.detailsViewModel.getValue()).wallpaperFlowAlt = this.this$0.getViewModel().wallpaperFlow;
        TypeApiRecommend $this$let$iv = this.apiRecommend;
        // A null recommend means the fragment had no typeApiRecommend. In that case nothing
        // navigates.
        if ($this$let$iv != null) {
            // Both flags are reset before navigation starts.
            AppConfig.adsEnabled = false;
            AppConfig.isDarkMode = false;
            ViewUtils.popBackStackIfDestination(this.this$0, new ActionSetUpSuccessToDetails($this$let$iv, wallpaperModel), R.id.setUpSuccessFragment);
        }
        return m_2.a;
    }
}
