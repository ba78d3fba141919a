package dravorix;

import android.content.Context;
import android.view.View;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.obrinex.wallpaper.background.databinding.FragmentDravoRixBinding;

import app.dialog2.ReportCopyrightDialog;

import app.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ViewUtils;

public final class ShowAdsAction extends Lambda implements Function0 {
    public final DravoRixFragment fragment;

    public ShowAdsAction(DravoRixFragment dravoRixFragment) {
        super(0);
        this.fragment = dravoRixFragment;
    }

    @Override
    public final Object invoke() {
        // The wallpaper's null check runs even when the fragment is detached and nothing is shown.
        final WallpaperModel wallpaper = this.fragment.getWallpaper();
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaperModel");
        final Context context = this.fragment.getContext();
        // getContext returns null while detached, in which case neither the overlay nor the dialog
        // appears.
        if (context != null) {
            final View layoutBlockAds = ((FragmentDravoRixBinding) this.fragment.binding).layoutBlockAds;
            Intrinsics.checkNotNullExpressionValue(layoutBlockAds, "binding.layoutBlockAds");
            ViewUtils.show(layoutBlockAds);
            final HideAdsAction hideAdsAction = new HideAdsAction(this.fragment);
            // The cast relies on the base fragment's getContext returning Hilt's fragment context
            // wrapper. Any other context type throws ClassCastException here.
            final BaseDialog dialog = new ReportCopyrightDialog((ViewComponentManager.FragmentContextWrapper) context, wallpaper, hideAdsAction);
            dialog.setUpDialog();
            dialog.showDialog();
        }
        return Unit.INSTANCE;
    }
}
