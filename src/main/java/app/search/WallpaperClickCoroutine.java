package app.search;

import android.content.Context;

import app.ui.util.InputUtilsKt;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.search.SearchFragment;

/**
 * Opens a wallpaper from search results after a network check, carrying its list position along.
 */
@af.e_2(c = "com.obrinex.wallpaper.background.ui.search.SearchFragmentExtKt$setupRv$4$1", f = "SearchFragmentExt.kt", l = {}, m = "invokeSuspend")
public final class WallpaperClickCoroutine extends af.i_2 implements ff.p_2 {
    public final SearchFragment fragment;
    public final int position;
    public final WallpaperModel model;

    public WallpaperClickCoroutine(SearchFragment searchFragment, int i, WallpaperModel wallpaperModel, ye.d_2<? super WallpaperClickCoroutine> continuation) {
        super(2, (ye.d_2) continuation);
        this.fragment = searchFragment;
        this.position = i;
        this.model = wallpaperModel;
    }

    @Override
    public final ye.d_2<ue.m_2> a(Object obj, ye.d_2<?> continuation) {
        // A fresh instance per start keeps position and model bound to this click.
        int i = this.position;
        WallpaperModel wallpaperModel = this.model;
        return (ye.d_2<ue.m_2>) (ye.d_2) new WallpaperClickCoroutine(this.fragment, i, wallpaperModel, (ye.d_2) continuation);
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        return ((WallpaperClickCoroutine) (Object) a(obj, (ye.d_2) continuation)).v(ue.m_2.a);
    }

    @Override
    public final Object v(Object obj) {
        a.a_2.d0(obj);
        SearchFragment searchFragment = this.fragment;
        // A fragment with no context drops the click, and nothing navigates.
        Context context = searchFragment.getContext();
        if (context != null) {
            InputUtilsKt.runIfNetworkAvailable(context, searchFragment.isConnected, new WallpaperClickAction(searchFragment, this.position, this.model));
        }
        return ue.m_2.a;
    }
}
