/*
 * Watches the state of an in-app update install. When the status is 11, it shows a success toast
 * and launches HomeFragmentDismissAdJob; every other status is ignored.
 */
package app.home.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.util.ViewUtils;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;
import com.obrinex.wallpaper.background.ui.home.HomeFragmentDismissAdJob;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UpdateListener implements InstallStateUpdatedListener {
    public final HomeFragment fragment;

    public UpdateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Install status 11: the update has been downloaded.
        if (state.installStatus() == 11) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the state arrives.
            Context ctx = fragment.requireContext();
            ViewUtils.showToast(ctx, fragment.getString(R.string.content_update_in_app_success));
            // The job runs in the fragment's lifecycle scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeFragmentDismissAdJob(fragment, null));
        }
    }
}
