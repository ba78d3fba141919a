package app.details;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import app.databinding.MainBinding;
import app.wallpaper.TokenStore;
import app.ui.util.AppConfig;

public final class GuideAnimationStart extends gf.m_2 implements ff.a_2 {
    public final DetailsFragment fragment;

    public GuideAnimationStart(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object e() {
        DetailsFragment detailsFragment = this.fragment;
        detailsFragment.copyRightDialogShown = false;
        TokenStore prefUtil = detailsFragment.getPrefUtil();
        android.content.SharedPreferences.Editor editor = prefUtil.editor;
        // Persisted with commit(), so the stored flag is written before the method continues.
        editor.putBoolean("isShowCopyRightDialog", false).commit();
        int purchaseCount = AppConfig.purchaseCount;
        x3.a_2 binding = detailsFragment.binding;
        gf.k_2.c(binding);
        View view = ((MainBinding) binding).layoutBlockAds;
        gf.k_2.e(view, "binding.layoutBlockAds");
        // 8 is View.GONE, so the view is hidden and takes no layout space.
        view.setVisibility(8);
        // The handler and runnable are created lazily and reused. A repeated call keeps the
        // existing instances, and the main looper puts the post on the UI thread.
        if (detailsFragment.getPrefUtil().prefs.getBoolean("isShowGuideAnimationDetails", true) && detailsFragment.handler == null) {
            detailsFragment.handler = new Handler(Looper.getMainLooper());
        }
        if (detailsFragment.getPrefUtil().prefs.getBoolean("isShowGuideAnimationDetails", true) && detailsFragment.runnable == null) {
            detailsFragment.runnable = new androidx.activity.k_2(13, detailsFragment);
        }
        // The guide runs only once; the flag is cleared before posting it
        if (detailsFragment.getPrefUtil().prefs.getBoolean("isShowGuideAnimationDetails", true)) {
            TokenStore prefUtil2 = detailsFragment.getPrefUtil();
            android.content.SharedPreferences.Editor editor2 = prefUtil2.editor;
            editor2.putBoolean("isShowGuideAnimationDetails", false).commit();
            Handler handler = detailsFragment.handler;
            if (handler == null) {
                // Both fields were assigned above under the same flag, so this branch is not
                // reached after those assignments.
                gf.k_2.l("handler");
                throw null;
            }
            Runnable runnable = detailsFragment.runnable;
            if (runnable == null) {
                gf.k_2.l("runnable");
                throw null;
            }
            // The guide starts 1000 ms after posting.
            handler.postDelayed(runnable, 1000L);
        }
        return ue.m_2.a;
    }
}
