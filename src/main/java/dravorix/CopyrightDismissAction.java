package dravorix;

import android.view.View;

import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

import com.obrinex.wallpaper.background.databinding.FragmentDravoRixBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obrinex.wallpaper.background.util.PrefUtil;

import app.ui.util.AppConfig;

public final class CopyrightDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final DravoRixFragment fragment;

    public CopyrightDismissAction(DravoRixFragment dravoRixFragment) {
        super(0);
        this.fragment = dravoRixFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.isCopyRightDialogShown = false;
        PrefUtil prefUtil = this.fragment.prefUtil;
        if (prefUtil != null) {
            // commit writes synchronously, so the stored false is in place before the overlay is
            // hidden below.
            prefUtil.editor.putBoolean("isShowCopyRightDialog", false).commit();
            int i = AppConfig.purchaseCount;
            View view = ((FragmentDravoRixBinding) this.fragment.binding).layoutBlockAds;
            Intrinsics.checkNotNullExpressionValue(view, "binding.layoutBlockAds");
            view.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        // This point is reached only when prefUtil was never assigned. The call mirrors Kotlin's
        // lateinit access check and always throws, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        throw null;
    }
}
