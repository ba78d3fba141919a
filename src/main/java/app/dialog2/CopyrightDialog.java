/*
 * Shows a full-height, centred dialog that loads a guide image into its icon and closes when the
 * user taps the message text or the outer layout. Taps on the inner layout go to a listener that
 * does nothing, so they do not close the dialog. Both closing taps go through dismissDialog, which
 * runs onConfirm and then lets BaseDialog close. onDialogCreated reads the binding field that
 * BaseDialog holds, and while that field is null no listener is attached.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.BaseDialog;

import com.obrinex.wallpaper.background.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.databinding.PermissionGuideBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

public final class CopyrightDialog extends BaseDialog {
    /**
     * Returned by getContext, so BaseDialog works with the Hilt fragment context wrapper that was
     * passed in.
     */
    public final Context context;
    /**
     * Runs on every call to dismissDialog. It may be null, and then dismissing only closes the
     * dialog.
     */
    public final Function0<Unit> onConfirm;

    public CopyrightDialog(ViewComponentManager.FragmentContextWrapper context, Function0<Unit> onConfirm) {
        this.context = context;
        this.onConfirm = onConfirm;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void dismissDialog() {
        // The callback runs before super.dismissDialog, so the caller reacts while the dialog is
        // still showing.
        Function0<Unit> callback = this.onConfirm;
        if (callback != null) {
            callback.invoke();
        }
        super.dismissDialog();
    }

    @Override
    public int getHeight() {
        // MATCH_PARENT is -1, the layout constant for filling the parent, reported here as the
        // dialog height.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_copy_right;
    }

    @Override
    public void onDialogCreated() {
        // If the binding is null, the image is not loaded and no listener is set.
        PermissionGuideBinding permissionGuideBinding = (PermissionGuideBinding) this.binding;
        if (permissionGuideBinding != null) {
            ImageView imgFlagGuide = permissionGuideBinding.iconImage;
            Intrinsics.checkNotNullExpressionValue(imgFlagGuide, "imgFlagGuide");
            ImageExtensionKt.loadResource(imgFlagGuide, R.drawable.flag_guide_home);
            TextView tvOk = permissionGuideBinding.messageText;
            Intrinsics.checkNotNullExpressionValue(tvOk, "tvOk");
            // The throttled listener closes the dialog when the message text is tapped, and that
            // runs onConfirm.
            ViewUtils.setThrottledClickListener(tvOk, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    CopyrightDialog.this.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
            ConstraintLayout background = permissionGuideBinding.firstLayout;
            Intrinsics.checkNotNullExpressionValue(background, "background");
            // Tapping the outer layout also closes the dialog through the same dismissDialog path.
            ViewUtils.setThrottledClickListener(background, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    CopyrightDialog.this.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
            ConstraintLayout constraintLayout8 = permissionGuideBinding.secondLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout8, "constraintLayout8");
            // A listener that does nothing makes the inner layout take its own taps, so they never
            // close the dialog.
            ViewUtils.setThrottledClickListener(constraintLayout8, CopyrightDialogNoOpAction.INSTANCE);
        }
    }

    @Override
    public Integer getThemeResId() {
        // Uses the centred dialog style.
        return Integer.valueOf(R.style.StyleCenterDialog);
    }
}
