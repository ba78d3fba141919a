package app.details;

import android.app.Activity;

import com.obrinex.wallpaper.background.extension.PermissionExtensionKt;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Grant" action of the battery-optimization (protect app) dialog shown before a live wallpaper is
 * set on Android 12+. It opens the system exemption prompt; pendingBackCount = 2 makes onResume
 * launch the live-wallpaper intent once the user is back (as DetailsFmLiveExt.showDialogProtectApp
 * does with clickCTAProtectedDialog).
 */
public final class GrantPermissionAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;
    public final Activity activity;

    public GrantPermissionAction(DetailsFragment fragment, Activity activity) {
        super(0);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        fragment.pendingBackCount = 2;
        PermissionExtensionKt.checkProtectApp(activity);
        return Unit.INSTANCE;
    }
}
