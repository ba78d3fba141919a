/*
 * Lists past searches held in historyItems, one row per NamedIndex showing its name. Each bind
 * attaches two handlers through ViewUtils.setThrottledClickListener. A row tap sends the entry's
 * name to onQueryClickListener through SearchHistoryClickLambda, and the clear icon sends the
 * entry and its row position to onDeleteClickListener through SearchHistoryDeleteLambda. Both
 * listeners are read at tap time, so they can be set after binding. removeItem lets a caller drop
 * one row with a removal animation.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.obrinex.wallpaper.background.R;

import app.databinding.HeaderBarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.model.NamedIndex;

import app.ui.util.ViewUtils;

public final class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Function2<? super NamedIndex, ? super Integer, Unit> onDeleteClickListener;

    public Function1<? super String, Unit> onQueryClickListener;

    /**
     * The list is public and mutable, and the adapter does not observe it, so a caller that
     * replaces or edits it must also call a notify method.
     */
    public List<NamedIndex> historyItems = new ArrayList<>();

    /**
     * Drops the row at position at once; the history flow then replaces the whole list.
     */
    public final void removeItem(int position) {
        // position must be in 0..size-1, or ArrayList.remove throws IndexOutOfBoundsException. The
        // list shrinks before notifyItemRemoved, so getItemCount already reports the new size.
        this.historyItems.remove(position);
        notifyItemRemoved(position);
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final HeaderBarBinding binding;

        public HistoryViewHolder(HeaderBarBinding headerBarBinding) {
            super(headerBarBinding.getRoot());
            this.binding = headerBarBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.historyItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only HistoryViewHolder instances.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        NamedIndex namedIndex = this.historyItems.get(position);
        // A null entry in the list throws NullPointerException here.
        Intrinsics.checkNotNullParameter(namedIndex, "searchHistoryModel");
        historyViewHolder.binding.titleText.setText(namedIndex.name);
        View itemView = historyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // New handlers are attached on every bind and capture this row's entry, so a recycled row
        // never acts on a previous entry.
        ViewUtils.setThrottledClickListener(itemView, new SearchHistoryClickLambda(this, namedIndex));
        AppCompatImageView appCompatImageView = historyViewHolder.binding.imgClear;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgClear");
        // The delete handler also captures the holder so that it can read the row's position at
        // tap time.
        ViewUtils.setThrottledClickListener(appCompatImageView, new SearchHistoryDeleteLambda(this, namedIndex, historyViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // Inflates R.layout.item_history without attaching it, because RecyclerView adds the row
        // itself.
        HeaderBarBinding headerBarBinding = (HeaderBarBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_history, parent, false);
        Intrinsics.checkNotNullExpressionValue(headerBarBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(headerBarBinding);
        return historyViewHolder;
    }
}
