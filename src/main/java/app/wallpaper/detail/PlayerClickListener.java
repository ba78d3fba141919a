/*
 * Throttled click handler for a live row's video surface that toggles the app-wide
 * AppConfig.isFirstLaunch flag, which every row reads on bind to decide whether its option layout
 * is shown. Flipping the flag to true slides the tapped row's option layout out and calls
 * onSoundToggle(true). Flipping it to false fades the layout in and calls onSoundToggle(false). It
 * then asks the adapter to rebind the other rows so they match.
 */
package app.wallpaper.detail;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.VideoDetailBindingBase;
import app.ui.util.AppConfig;
import app.ui.util.ViewAnimationsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerClickListener extends Lambda<Object> implements Function1<Object, Object> {
    public final VideoDetailBindingBase binding;
    public final WallpaperDetailAdapter adapter;
    public final WallpaperDetailAdapter.LiveViewHolder holder;

    public PlayerClickListener(VideoDetailBindingBase videoDetailBindingBase, WallpaperDetailAdapter wallpaperDetailAdapter, WallpaperDetailAdapter.LiveViewHolder liveViewHolder) {
        super(1);
        this.binding = videoDetailBindingBase;
        this.adapter = wallpaperDetailAdapter;
        this.holder = liveViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The flag is negated and written back, so taps alternate: false becomes true and the
        // layout hides, true becomes false and the layout shows.
        boolean hidden = !AppConfig.isFirstLaunch;
        AppConfig.isFirstLaunch = hidden;
        VideoDetailBindingBase videoDetailBindingBase = binding;
        WallpaperDetailAdapter wallpaperDetailAdapter = adapter;
        if (hidden) {
            ConstraintLayout constraintLayout = videoDetailBindingBase.layoutOption;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutOption");
            ViewAnimationsKt.slideOutRight(constraintLayout);
            Function1<? super Boolean, Unit> function1 = wallpaperDetailAdapter.onSoundToggle;
            if (function1 != null) {
                function1.invoke(Boolean.TRUE);
            }
        } else {
            ConstraintLayout optionLayout = videoDetailBindingBase.layoutOption;
            Intrinsics.checkNotNullExpressionValue(optionLayout, "layoutOption");
            ViewAnimationsKt.showAndFadeIn(optionLayout);
            Function1<? super Boolean, Unit> soundToggle = wallpaperDetailAdapter.onSoundToggle;
            if (soundToggle != null) {
                soundToggle.invoke(Boolean.FALSE);
            }
        }
        // Rebind every other page so it picks up the new option layout visibility
        int size = wallpaperDetailAdapter.wallpapers.size();
        for (int i = 0; i < size; i++) {
            // The tapped row is skipped because it already animated its own layout, and rebinding
            // a live row releases and rebuilds its player.
            if (i != this.holder.getAbsoluteAdapterPosition()) {
                wallpaperDetailAdapter.notifyItemChanged(i);
            }
        }
        return Unit.INSTANCE;
    }
}
