/*
 * Binds a layout with a swipe-refresh wrapper, a RecyclerView, a ConstraintLayout, an image and
 * two text views to the fields of FragmentTabLiveFavBinding. mapBindings fills a seven-slot array
 * from viewIdMap. The private constructor casts the slots, passes five to the superclass and
 * clears the tag on slot 0. A monitor-guarded dirtyFlags long tracks whether a rebind is pending,
 * and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.databinding.FragmentTabLiveFavBinding;

public final class FavoriteScreenBinding extends FragmentTabLiveFavBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * The -1 is overwritten with 1 in the constructor before requestRebind, and any nonzero value
     * means pending.
     */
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

    public FavoriteScreenBinding(View root, DataBindingComponent bindingComponent) {
        // The 7 must be one more than the largest slot in viewIdMap, since the slots run from 0 to
        // 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FavoriteScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (TextView) bindings[6]);

        // View the base class holds no field for; the cast still checks its type.
        AppCompatTextView tvEmptyFav = (AppCompatTextView) bindings[5];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this object on the root under R.id.dataBinding so the library can return it
        // for that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing inside the monitor pairs with hasPendingBindings and invalidateAll, which
            // take the same lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
