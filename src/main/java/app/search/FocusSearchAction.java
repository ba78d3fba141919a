/*
 * Runs the same steps as DismissHistoryAction when invoked. It makes the keyboard call when a
 * context exists, shows the outside history layer when it is hidden and history is non-empty, then
 * focuses edtSearch.
 */
package app.search;

import android.content.Context;
import android.widget.LinearLayout;

import com.obrinex.wallpaper.background.databinding.FragmentSearchBinding;
import app.ui.util.InputUtilsKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FocusSearchAction extends Lambda implements Function1 {
    public final FragmentSearchBinding binding;
    public final SearchFragment fragment;

    public FocusSearchAction(SearchFragment searchFragment, FragmentSearchBinding searchFragmentBinding) {
        super(1);
        this.fragment = searchFragment;
        this.binding = searchFragmentBinding;
    }

    @Override
    public final Object invoke(Object o) {
        SearchFragment searchFragment = this.fragment;
        Context context = searchFragment.getContext();
        // A null context, as after detach, skips only the keyboard call; the view steps below
        // still run.
        if (context != null) {
            InputUtilsKt.toggleKeyboard(context);
        }
        // Skipped when the layer is already visible or the history adapter holds zero items.
        if (!ViewUtils.isVisible(this.binding.layoutHistoryOutSide) && (!searchFragment.getSearchHistoryAdapter().historyItems.isEmpty())) {
            LinearLayout linearLayout = this.binding.layoutHistoryOutSide;
            ViewUtils.show(linearLayout);
        }
        // Focus is requested in every case, even when no history is shown.
        this.binding.edtSearch.requestFocus();
        return Unit.INSTANCE;
    }
}
