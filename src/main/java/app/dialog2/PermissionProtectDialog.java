/*
 * Shows a full-height, centred permission prompt with allow and skip buttons. A tap on allow runs
 * onAllow and a tap on skip runs onSkip; either one then closes the dialog. A tap on the root
 * layout closes the dialog without running either callback. dismissDialog first closes through
 * BaseDialog and then runs onDismiss, which the constructor always sets to EmptyAction.INSTANCE.
 * Each callback is checked for null before it runs.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.dialog.BaseDialog;

import com.obrinex.wallpaper.background.R;

import app.databinding.PermissionBindingBase;

import app.details.EmptyAction;
import app.details.GrantPermissionAction;
import app.details.ShowWallpaperAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

public final class PermissionProtectDialog extends BaseDialog {
    public final Context context;
    /**
     * Runs when the grant-permission text is tapped, before the dialog closes.
     */
    public final Function0<Unit> onAllow;
    /**
     * Runs when the skip text is tapped, before the dialog closes.
     */
    public final Function0<Unit> onSkip;
    /**
     * Runs after every close. It is never null here, because the constructor assigns it itself.
     */
    public final Function0<Unit> onDismiss;

    public PermissionProtectDialog(FragmentActivity context, GrantPermissionAction onAllow, ShowWallpaperAction onSkip) {
        // The constructor has no parameter for a dismiss action, so every instance uses
        // EmptyAction.INSTANCE.
        EmptyAction onDismiss = EmptyAction.INSTANCE;
        this.context = context;
        this.onAllow = onAllow;
        this.onSkip = onSkip;
        this.onDismiss = onDismiss;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void dismissDialog() {
        // Unlike the dialogs that run their callback first, this one closes through the base class
        // first and then runs onDismiss.
        super.dismissDialog();
        Function0<Unit> callback = this.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_protect_app;
    }

    @Override
    public void onDialogCreated() {
        // The binding is read twice, and each block checks it for null on its own. A null binding
        // skips both the image and all the listeners.
        PermissionBindingBase permissionBindingBase = (PermissionBindingBase) this.binding;
        if (permissionBindingBase != null) {
            ImageView ivPermission = permissionBindingBase.ivPermission;
            Intrinsics.checkNotNullExpressionValue(ivPermission, "ivPermission");
            ImageExtensionKt.loadResource(ivPermission, R.drawable.ic_dialog_protected_app);
            ConstraintLayout background = permissionBindingBase.rootLayout;
            Intrinsics.checkNotNullExpressionValue(background, "background");
            // The root layout uses a debounced listener that takes no arguments, while the two
            // buttons use throttled one-argument listeners. The root tap only closes the dialog.
            ViewUtils.setDebouncedClickListener(background, new Function0() {
                @Override
                public final Object invoke() {
                    PermissionProtectDialog.this.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
        }
        PermissionBindingBase permissionBindingBase2 = (PermissionBindingBase) this.binding;
        if (permissionBindingBase2 != null) {
            TextView tvGrantPermission = permissionBindingBase2.tvGrantPermission;
            Intrinsics.checkNotNullExpressionValue(tvGrantPermission, "tvGrantPermission");
            // Allow runs onAllow while the dialog is still open, then calls dismissDialog, which
            // closes it and afterwards runs onDismiss.
            ViewUtils.setThrottledClickListener(tvGrantPermission, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    PermissionProtectDialog permissionProtectDialog = PermissionProtectDialog.this;
                    Function0<Unit> callback = permissionProtectDialog.onAllow;
                    if (callback != null) {
                        callback.invoke();
                    }
                    permissionProtectDialog.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
            TextView tvSkip = permissionBindingBase2.tvSkip;
            Intrinsics.checkNotNullExpressionValue(tvSkip, "tvSkip");
            // Skip follows the same order with onSkip: the callback runs first, then the dialog
            // closes, then onDismiss runs.
            ViewUtils.setThrottledClickListener(tvSkip, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    PermissionProtectDialog permissionProtectDialog = PermissionProtectDialog.this;
                    Function0<Unit> callback = permissionProtectDialog.onSkip;
                    if (callback != null) {
                        callback.invoke();
                    }
                    permissionProtectDialog.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public Integer getThemeResId() {
        // Uses the centred dialog style.
        return Integer.valueOf(R.style.StyleCenterDialog);
    }
}
