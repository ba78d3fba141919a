/*
 * Adds grid spacing around RecyclerView items for a 2-column grid with 10 px gaps and outer edges
 * included, working out each item's column from its adapter position.
 */
package app.wallpaper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean includeEdge;
    public final int spanCount;

    public SpacingDecoration() {
        this.spanCount = 2;
        this.spacing = 10;
        this.includeEdge = true;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        int column = position % this.spanCount;
        if (this.includeEdge) {
            // With spanCount 2 and spacing 10, column 0 gets left 10 and right 5, and column 1
            // gets left 5 and right 10, so each outer edge gets 10 and the middle gap is 5 plus 5;
            // integer division rounds down.
            rect.left = this.spacing - column * this.spacing / this.spanCount;
            rect.right = (column + 1) * this.spacing / this.spanCount;
            // Only the first row, positions 0 and 1, gets top spacing, while every item gets
            // bottom spacing, which also forms the gap between rows.
            if (position < this.spanCount) {
                rect.top = this.spacing;
            }

            rect.bottom = this.spacing;
        } else {
            // Without edges, column 0 gets left 0 and right 5 and column 1 gets left 5 and right
            // 0, and only rows after the first get top spacing.
            rect.left = column * this.spacing / this.spanCount;
            rect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            if (position >= this.spanCount) {
                rect.top = this.spacing;
            }

        }
    }
}
