/*
 * Shows a full-height, centred guide dialog that closes when the root layout or the OK text is
 * tapped. Taps on the guide layout go to a listener that does nothing. Every close goes through
 * dismissDialog, which runs the onOk callback first and then the base close. After the listeners
 * are set, onDialogCreated sets the visibility of ivFilter from the showFilter flag.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.BaseDialog;

import com.obrinex.wallpaper.background.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.databinding.FilterDialogBinding;

import app.home.ui.SetupTabsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ViewUtils;

public final class GuideSearchDialog extends BaseDialog {
    public final Context context;
    /**
     * This is fixed at true and has no setter, so onDialogCreated hides ivFilter on every show.
     */
    public final boolean showFilter = true;
    /**
     * Holds the SetupTabsAction that the constructor receives under the name onDismiss, and runs
     * it on each dismissal.
     */
    public final Function0<Unit> onOk;

    public GuideSearchDialog(ViewComponentManager.FragmentContextWrapper context, SetupTabsAction onDismiss) {
        this.context = context;
        this.onOk = onDismiss;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void dismissDialog() {
        // The callback runs before the base class closes the dialog. A null callback is skipped.
        Function0<Unit> callback = this.onOk;
        if (callback != null) {
            callback.invoke();
        }
        super.dismissDialog();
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
        return R.layout.dialog_guide_search_system;
    }

    @Override
    public void onDialogCreated() {
        // If the binding is null, no listener is wired and ivFilter keeps its visibility from the
        // layout.
        FilterDialogBinding filterDialogBinding = (FilterDialogBinding) this.binding;
        if (filterDialogBinding != null) {
            ConstraintLayout background = filterDialogBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(background, "background");
            // Tapping the root layout closes the dialog, which runs onOk.
            ViewUtils.setThrottledClickListener(background, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    GuideSearchDialog.this.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
            ConstraintLayout layoutGuide = filterDialogBinding.layoutGuide;
            Intrinsics.checkNotNullExpressionValue(layoutGuide, "layoutGuide");
            // The no-op listener takes taps on the guide layout so they do not close the dialog.
            ViewUtils.setThrottledClickListener(layoutGuide, GuideSearchNoOpAction.INSTANCE);
            TextView tvOk = filterDialogBinding.tvOk;
            Intrinsics.checkNotNullExpressionValue(tvOk, "tvOk");
            // The OK text closes the dialog in the same way, so it runs the same callback.
            ViewUtils.setThrottledClickListener(tvOk, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    GuideSearchDialog.this.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
            boolean z = this.showFilter;
            View ivFilter = filterDialogBinding.ivFilter;
            Intrinsics.checkNotNullExpressionValue(ivFilter, "ivFilter");
            // Because showFilter is true, only the hide branch runs.
            if (z) {
                ViewUtils.hide(ivFilter);
            } else {
                ViewUtils.show(ivFilter);
            }
        }
    }

    @Override
    public Integer getThemeResId() {
        // Uses the centred dialog style.
        return Integer.valueOf(R.style.StyleCenterDialog);
    }
}
