/*
 * Click callback that closes the search history. The panel slides out through
 * ViewAnimationsKt.slideOutUp, its outside layer is removed at once, and edtSearch loses focus.
 */
package app.search;

import android.view.View;
import android.widget.LinearLayout;

import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding;
import app.ui.util.ViewAnimationsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HideHistoryAction extends Lambda implements Function1 {
    public final FragmentSearchBinding binding;

    public HideHistoryAction(FragmentSearchBinding searchFragmentBinding) {
        super(1);
        this.binding = searchFragmentBinding;
    }

    @Override
    public final Object invoke(Object o) {
        ViewAnimationsKt.slideOutUp(this.binding.layoutHistory, false);
        LinearLayout linearLayout = this.binding.layoutHistoryOutSide;
        // GONE: the outside layer leaves the layout at once while the panel slides
        // out.
        linearLayout.setVisibility(View.GONE);
        // Clearing focus last leaves edtSearch unfocused, so the next back press skips the first
        // branch of SearchFragmentExt.handleBackPress.
        this.binding.edtSearch.clearFocus();
        return Unit.INSTANCE;
    }
}
