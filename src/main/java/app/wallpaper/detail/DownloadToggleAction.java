/*
 * Zero-argument click action for a live row's download button. It calls the adapter's
 * onOptionToggle handler with !AppConfig.isPremium and the row's model, which are the same
 * arguments ApplyToggleAction sends, so the handler gets identical calls from both buttons.
 */
package app.wallpaper.detail;

import app.ui.util.AppConfig;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DownloadToggleAction extends Lambda<Object> implements Function0<Object> {
    public final WallpaperDetailAdapter adapter;
    public final WallpaperModel model;

    public DownloadToggleAction(WallpaperDetailAdapter wallpaperDetailAdapter, WallpaperModel wallpaperModel) {
        super(0);
        this.adapter = wallpaperDetailAdapter;
        this.model = wallpaperModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function2<? super Boolean, ? super WallpaperModel, Unit> function2 = adapter.onOptionToggle;
        if (function2 != null) {
            // Example: with isPremium false the handler gets true; with isPremium true it gets
            // false.
            function2.invoke(Boolean.valueOf(!AppConfig.isPremium), model);
        }
        return Unit.INSTANCE;
    }
}
