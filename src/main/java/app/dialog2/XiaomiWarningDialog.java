/*
 * Shows a full-height, centred warning with a lock image and a message that includes the device
 * maker's name in capitals. A tap on OK runs onOk and then closes the dialog. A tap on the root
 * layout closes it without running onOk. The class does not override dismissDialog, so closing by
 * itself never runs the callback. isNonCancelable returns false for BaseDialog.
 */
package app.dialog2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.dialog.BaseDialog;

import com.obrinex.wallpaper.background.R;

import app.databinding.LockDialogBaseBinding;

import app.details.SetWallpaperHomeAction;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

public final class XiaomiWarningDialog extends BaseDialog {
    public final Context context;
    /**
     * Holds the SetWallpaperHomeAction from the constructor. Only the OK tap runs it.
     */
    public final Function0<Unit> onOk;

    public XiaomiWarningDialog(FragmentActivity context, SetWallpaperHomeAction onOk) {
        this.context = context;
        this.onOk = onOk;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public boolean isNonCancelable() {
        // Returns false to BaseDialog.
        return false;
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
        return R.layout.dialog_xiaomi_warning;
    }

    @Override
    public void onDialogCreated() {
        LockDialogBaseBinding lockDialogBaseBinding = (LockDialogBaseBinding) this.binding;
        if (lockDialogBaseBinding != null) {
            ImageView imgLock = lockDialogBaseBinding.imgLock;
            Intrinsics.checkNotNullExpressionValue(imgLock, "imgLock");
            ImageExtensionKt.loadResource(imgLock, R.drawable.ic_warning_lock);
            // Build.MANUFACTURER is upper-cased with Locale.US, so the result does not depend on
            // the device's language rules. That value is passed as the format argument of the
            // warning string.
            String string = getContext().getString(R.string.text_content_xiao_warning, Build.MANUFACTURER.toUpperCase(Locale.US));
            lockDialogBaseBinding.tvContent.setText(string);
            ConstraintLayout background = lockDialogBaseBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(background, "background");
            // Tapping the root layout only closes the dialog and does not run onOk.
            ViewUtils.setDebouncedClickListener(background, new Function0() {
                @Override
                public final Object invoke() {
                    XiaomiWarningDialog.this.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
            TextView tvOK = lockDialogBaseBinding.tvOK;
            Intrinsics.checkNotNullExpressionValue(tvOK, "tvOK");
            // OK runs onOk first, after a null check, and then closes the dialog through the
            // inherited dismissDialog.
            ViewUtils.setThrottledClickListener(tvOK, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    XiaomiWarningDialog xiaomiWarningDialog = XiaomiWarningDialog.this;
                    Function0<Unit> callback = xiaomiWarningDialog.onOk;
                    if (callback != null) {
                        callback.invoke();
                    }
                    xiaomiWarningDialog.dismissDialog();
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
