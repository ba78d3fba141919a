package app.home.ui;

import android.content.Context;

import app.cache.FileCache;
import app.update.InstallState;
import app.update.InstallStateListener;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;
import com.obrinex.wallpaper.background.ui.home.HomeFragmentDismissAdJob;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Shows a success message and starts the follow-up job once an in-app update finishes downloading.
 */
public final class UpdateListener implements InstallStateListener {
    public final HomeFragment fragment;

    public UpdateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInstallStateChanged(InstallState state) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Install status 11: the update has been downloaded.
        if (state.installStatus() == 11) {
            // requireContext throws if the fragment is detached when the state change arrives.
            Context ctx = fragment.requireContext();
            ViewUtils.showToast(ctx, fragment.getString(R.string.content_update_in_app_success));
            // The job runs in the scope FileCache.scopeOf gives for this fragment.
            BuildersKt.launch(FileCache.scopeOf(fragment), null, 0, new HomeFragmentDismissAdJob(fragment, null), 3);
        }
    }
}
