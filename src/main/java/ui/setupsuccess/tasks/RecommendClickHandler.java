package ui.setupsuccess.tasks;

import android.content.Context;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend;
import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

import gf.m_2;

import app.ui.util.ViewUtils;

public final class RecommendClickHandler extends m_2 implements ff.p_2 {
    public final SetUpSuccessFragment fragment;

    public RecommendClickHandler(SetUpSuccessFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    // Opens the clicked wallpaper when online; otherwise shows a no-internet toast if attached.
    @Override
    public final Object l(Object wallpaperModel, Object position) {
        WallpaperModel wallpaperModel2 = (WallpaperModel) wallpaperModel;
        // The clicked position becomes the third constructor argument of the new TypeApiRecommend.
        int i = ((Number) position).intValue();
        gf.k_2.f(wallpaperModel2, "wallpaperModel");
        SetUpSuccessFragment fragment = this.fragment;
        ue.m_2 result = null;
        if (fragment.isConnected) {
            TypeApiRecommend it = fragment.typeApiRecommend;
            TypeApiRecommend recommend = null;
            // Without typeApiRecommend, recommend stays null, and the launched action copies the
            // flow but does not navigate.
            if (it != null) {
                int categoryId = it.getId();
                recommend = new TypeApiRecommend(null, categoryId, i, 1, null);
            }
            bh.a_2.O(dc.d_2.L(fragment), null, 0, new OpenRecommendedWallpaperAction(wallpaperModel2, fragment, recommend, null), 3);
        } else {
            // i() returns null when there is no parent context and hasParentContext is false. In
            // that case no toast is shown.
            Context context = fragment.i();
            if (context != null) {
                ViewUtils.showToast(context, R.string.no_internet);
                result = ue.m_2.a;
            }
        }
        // Returns null unless the toast was shown, including on the online path.
        return result;
    }

}
