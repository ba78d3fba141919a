package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;

/**
 * Uses the same slot layout as FavoriteFragmentBinding, but is built on
 * FavoriteScreenBaseBinding2.
 */
public final class FavoriteScreenBinding extends FavoriteScreenBaseBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.swfLayout, 1);
        sparseIntArray.put(R.id.rvCategory, 2);
        sparseIntArray.put(R.id.layoutEmptyFav, 3);
        sparseIntArray.put(R.id.ivEmptyFav, 4);
        sparseIntArray.put(R.id.tvEmptyFav, 5);
        sparseIntArray.put(R.id.tvGoToHome, 6);
    }

    public FavoriteScreenBinding(View root, c_2 bindingComponent) {
        // 7 is the six mapped slots plus the root at slot 0.
        this(root, bindingComponent, ViewDataBinding.L(root, 7, viewIdMap));
    }

    private FavoriteScreenBinding(View root, c_2 bindingComponent, Object[] bindings) {
        // Arguments follow the base parameter order: ivEmptyFav, layoutEmptyFav, rvCategory,
        // swfLayout, tvGoToHome.
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (TextView) bindings[6]);

        // View the base class holds no field for; the cast still checks its type.
        AppCompatTextView tvEmptyFav = (AppCompatTextView) bindings[5];

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.M();
    }
    @Override
    public final void H() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean I() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
