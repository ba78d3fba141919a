/*
 * Handles the choice of an option for a wallpaper by starting a download step on the main thread.
 * The handler captures the fragment, its context, the wallpaper and an enabled flag when it is
 * built. Each invoke launches a coroutine that passes all four to
 * DownloadImageCoroutineKt.downloadImageCoroutine. The chosen option is only null-checked and is
 * not passed on, so every option leads to the same call.
 */
package app.details;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obrinex.wallpaper.background.util.enums.TypeActionInOption;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DownloadClickHandler extends Lambda implements Function1 {
    public final DetailsFragment fragment;
    public final WallpaperModel wallpaper;
    public final Context context;
    public final boolean enabled;

    public DownloadClickHandler(DetailsFragment fragment, ViewComponentManager.FragmentContextWrapper context, boolean enabled, WallpaperModel wallpaper) {
        super(1);
        this.fragment = fragment;
        this.context = context;
        this.enabled = enabled;
        this.wallpaper = wallpaper;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((TypeActionInOption) o, "it");
        // The lifecycle scope cancels the coroutine when the fragment's lifecycle is destroyed, so
        // the download step does not outlive the screen.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        DownloadImageCoroutineKt.downloadImageCoroutine(this.context, this.wallpaper, this.fragment, this.enabled, continuation));
        return kotlin.Unit.INSTANCE;
    }
}
