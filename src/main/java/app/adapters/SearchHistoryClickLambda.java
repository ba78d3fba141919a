/*
 * Handler created for each bound history row. On tap it reads the adapter's current query listener
 * and, if one is set, passes it the captured entry's name.
 */
package app.adapters;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.NamedIndex;

// Passes the clicked history entry's text to the adapter's query listener.
public final class SearchHistoryClickLambda extends Lambda implements Function1 {
    public final SearchHistoryAdapter adapter;
    public final NamedIndex historyModel;

    public SearchHistoryClickLambda(SearchHistoryAdapter searchHistoryAdapter, NamedIndex namedIndex) {
        super(1);
        this.adapter = searchHistoryAdapter;
        this.historyModel = namedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Function1<? super String, Unit> listener = this.adapter.onQueryClickListener;
        if (listener != null) {
            String query = this.historyModel.name;
            // A null name throws NullPointerException here instead of reaching the listener, which
            // takes a non-null String.
            Intrinsics.checkNotNull(query);
            listener.invoke(query);
        }
        return Unit.INSTANCE;
    }
}
