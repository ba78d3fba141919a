/*
 * Stores the current wallpaper as JSON in shared preferences, then opens the system live-wallpaper
 * picker for the parallax service. Before launching the picker through the fragment's result
 * launcher, it records the applied wallpaper on the fragment and sets AppConfig state.
 */
package dravorix;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;
import com.obrinex.wallpaper.service.GLWallpaperParallaxService;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.AppConfig;

public final class SetLiveWallpaperAction extends Lambda implements Function0 {
    public final DravoRixFragment fragment;

    public SetLiveWallpaperAction(DravoRixFragment dravoRixFragment) {
        super(0);
        this.fragment = dravoRixFragment;
    }

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(this.fragment, "<this>");
        // requireContext throws IllegalStateException when the fragment is detached, before
        // anything is stored.
        final Context requiredContext = this.fragment.requireContext();
        final Gson jsonConverter = new Gson();
        final WallpaperModel wallpaper = this.fragment.getWallpaper();
        requiredContext.getSharedPreferences("DATA_PREF", Context.MODE_PRIVATE).edit().putString("DATA_KEY", jsonConverter.toJson(wallpaper)).apply();
        final Context context = this.fragment.getContext();
        if (context != null) {
            try {
                final Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                // The extra names GLWallpaperParallaxService as the component, so the picker opens
                // a preview of that service rather than the list of all live wallpapers.
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(context, GLWallpaperParallaxService.class));
                this.fragment.appliedWallpaper = this.fragment.getWallpaper();
                final int purchaseCount = AppConfig.purchaseCount;
                AppConfig.pageIndex = this.fragment.getWallpaper().getId();
                AppConfig.isNetworkReady = true;
                this.fragment.startForResult.launch(intent);
            } catch (Exception ex) {}
        }
        return Unit.INSTANCE;
    }
}
