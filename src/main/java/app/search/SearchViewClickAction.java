/*
 * Click callback that runs SearchFragmentExt.handleBackPress, so tapping this control acts the
 * same as BackPressCallback handling a system back press.
 */
package app.search;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchViewClickAction extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SearchViewClickAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object o) {
        SearchFragmentExt.handleBackPress(this.fragment);
        return Unit.INSTANCE;
    }
}
