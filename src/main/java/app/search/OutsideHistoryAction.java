/*
 * Click callback behind the outside history area, with the same steps as FocusSearchAction. It
 * makes the keyboard call when a context exists, reveals the outside layer when it is hidden and
 * history exists, and refocuses edtSearch.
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

public final class OutsideHistoryAction extends Lambda implements Function1 {
    public final FragmentSearchBinding binding;
    public final SearchFragment fragment;

    public OutsideHistoryAction(SearchFragment searchFragment, FragmentSearchBinding searchFragmentBinding) {
        super(1);
        this.fragment = searchFragment;
        this.binding = searchFragmentBinding;
    }

    @Override
    public final Object invoke(Object o) {
        SearchFragment searchFragment = this.fragment;
        Context context = searchFragment.getContext();
        // Without a context the keyboard call is skipped; the visibility and focus steps still
        // run.
        if (context != null) {
            InputUtilsKt.toggleKeyboard(context);
        }
        // Visible already, or zero saved items: the layer is left as it is.
        if (!ViewUtils.isVisible(this.binding.layoutHistoryOutSide) && (!searchFragment.getSearchHistoryAdapter().historyItems.isEmpty())) {
            LinearLayout linearLayout = this.binding.layoutHistoryOutSide;
            ViewUtils.show(linearLayout);
        }
        // Refocusing last keeps the search field active whichever branch ran above.
        this.binding.edtSearch.requestFocus();
        return Unit.INSTANCE;
    }
}
