/*
 * Binds an eight-slot layout to FavoriteScreenBaseBinding. mapBindings fills slots 1 to 7 through
 * viewIdMap. The private constructor passes slots 4, 3, 2, 1 and 6 as ivNotConnect,
 * layoutNotConnect, rvTabBoarding1, swfLayout and tvGoToSetting. Slot 0 is a FrameLayout whose tag
 * is cleared. A monitor-guarded dirtyFlags long is 1 while a rebind is pending and 0 after
 * executeBindings, which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;

public final class NoConnectionFragmentBinding extends FavoriteScreenBaseBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Overwritten with 1 by the constructor, and hasPendingBindings treats any nonzero value as
     * pending.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.swfLayout, 1);
        sparseIntArray.put(R.id.rvTabBoarding1, 2);
        sparseIntArray.put(R.id.layoutNotConnect, 3);
        sparseIntArray.put(R.id.ivNotConnect, 4);
        sparseIntArray.put(R.id.tvNotConnect, 5);
        sparseIntArray.put(R.id.tvGoToSetting, 6);
        sparseIntArray.put(R.id.tvRetry, 7);
    }

    public NoConnectionFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // 8 is slot 0 plus the seven ids in viewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private NoConnectionFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (TextView) bindings[6]);

        // Views the base class holds no field for; the casts still check their types.
        AppCompatTextView tvNotConnect = (AppCompatTextView) bindings[5];
        TextView tvRetry = (TextView) bindings[7];

        ((FrameLayout) bindings[0]).setTag(null);

        // Attaches this binding to the root view under R.id.dataBinding so the library can map the
        // view back to it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Defers executeBindings to a later pass rather than binding inside the constructor.
        requestRebind();
    }
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Java does not guarantee that a long read or write is atomic without a lock. The shared
        // monitor also makes executeBindings's reset visible here.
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
        // Claims every variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported as needing a rebind.
        return false;
    }
}
