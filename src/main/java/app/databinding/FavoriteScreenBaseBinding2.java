/*
 * Abstract ViewDataBinding base holding an image, a ConstraintLayout, a RecyclerView, a
 * SwipeRefreshLayout and a TextView as final public fields, each set once from the constructor's
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FavoriteScreenBaseBinding2 extends ViewDataBinding {
    /**
     * Always 0, because this binding tracks no observable local fields.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FavoriteScreenBaseBinding2(Object bindingComponent, View root, AppCompatImageView ivEmptyFav, ConstraintLayout layoutEmptyFav, RecyclerView rvCategory, SwipeRefreshLayout swfLayout, TextView tvGoToHome) {
        // The 0 passed here is the same count, so ViewDataBinding keeps no field listeners for
        // this binding.
        super(bindingComponent, root, 0);

        this.ivEmptyFav = ivEmptyFav;
        this.layoutEmptyFav = layoutEmptyFav;
        this.rvCategory = rvCategory;
        this.swfLayout = swfLayout;
        this.tvGoToHome = tvGoToHome;
    }

    public final AppCompatImageView ivEmptyFav;
    public final ConstraintLayout layoutEmptyFav;
    public final RecyclerView rvCategory;
    public final SwipeRefreshLayout swfLayout;
    public final TextView tvGoToHome;
}
