package app.search;

import app.model.NamedIndex;

import com.obrinex.wallpaper.background.ui.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Delete listener of the search history rows, taking (entry, position). It removes the entry by
 * key through RvSetupSuggestions.
 */
public final class HistoryDeleteCallback extends Lambda implements Function2 {
    public final SearchFragment fragment;

    public HistoryDeleteCallback(SearchFragment searchFragment) {
        super(2);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        new RvSetupSuggestions((NamedIndex) obj, this.fragment, ((Number) obj2).intValue()).run();
        return Unit.INSTANCE;
    }
}
