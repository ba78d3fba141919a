/*
 * Click callback that reopens the search field. It passes the fragment's context to
 * InputUtilsKt.toggleKeyboard, shows the outside history layer when that layer is hidden and saved
 * history exists, then gives edtSearch focus.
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

public final class DismissHistoryAction extends Lambda implements Function1 {
    public final FragmentSearchBinding binding;
    public final SearchFragment fragment;

    public DismissHistoryAction(SearchFragment searchFragment, FragmentSearchBinding searchFragmentBinding) {
        super(1);
        this.fragment = searchFragment;
        this.binding = searchFragmentBinding;
    }

    @Override
    public final Object invoke(Object o) {
        SearchFragment searchFragment = this.fragment;
        Context context = searchFragment.getContext();
        // getContext can return null when the fragment has no host context; then only the keyboard
        // call is skipped.
        if (context != null) {
            InputUtilsKt.toggleKeyboard(context);
        }
        // Both conditions matter: a layer that is already visible is left alone, and with zero
        // history items there is nothing to show.
        if (!ViewUtils.isVisible(this.binding.layoutHistoryOutSide) && (!searchFragment.getSearchHistoryAdapter().historyItems.isEmpty())) {
            LinearLayout linearLayout = this.binding.layoutHistoryOutSide;
            ViewUtils.show(linearLayout);
        }
        this.binding.edtSearch.requestFocus();
        return Unit.INSTANCE;
    }
}
