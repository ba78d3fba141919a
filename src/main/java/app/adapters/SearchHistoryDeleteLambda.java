/*
 * Handler created for each bound history row's clear icon. On tap it reads the adapter's current
 * delete listener and, if one is set, passes it the captured entry and the row's position.
 */
package app.adapters;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.NamedIndex;

// Passes the history entry and its adapter position to the adapter's delete listener.
public final class SearchHistoryDeleteLambda extends Lambda implements Function1 {
    public final SearchHistoryAdapter adapter;
    public final NamedIndex historyModel;
    public final SearchHistoryAdapter.HistoryViewHolder holder;

    public SearchHistoryDeleteLambda(SearchHistoryAdapter searchHistoryAdapter, NamedIndex namedIndex, SearchHistoryAdapter.HistoryViewHolder historyViewHolder) {
        super(1);
        this.adapter = searchHistoryAdapter;
        this.historyModel = namedIndex;
        this.holder = historyViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Function2<? super NamedIndex, ? super Integer, Unit> listener = this.adapter.onDeleteClickListener;
        if (listener != null) {
            // The position is read at tap time, so after earlier removals it gives the row's
            // current place, the same kind of index that removeItem takes.
            Integer position = this.holder.getLayoutPosition();
            listener.invoke(this.historyModel, position);
        }
        return Unit.INSTANCE;
    }
}
