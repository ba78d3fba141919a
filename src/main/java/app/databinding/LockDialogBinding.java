/*
 * Binds a six-slot layout to LockDialogBaseBinding. mapBindings fills slots 1 to 5 from viewIdMap.
 * The private constructor passes slot 0 as rootLayout and slots 3, 4 and 5 as imgLock, tvContent
 * and tvOK. A monitor-guarded dirtyFlags long marks a pending rebind from construction or
 * invalidateAll until executeBindings zeroes it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obrinex.wallpaper.background.R;

public final class LockDialogBinding extends LockDialogBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout8, 1);
        sparseIntArray.put(R.id.textView2, 2);
        sparseIntArray.put(R.id.imgLock, 3);
        sparseIntArray.put(R.id.tvContent, 4);
        sparseIntArray.put(R.id.tvOK, 5);
    }

    public LockDialogBinding(View root, DataBindingComponent bindingComponent) {
        // 6 is slot 0 plus the five ids of viewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LockDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);

        // Views the base class holds no field for; the casts still check their types.
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[1];
        TextView textView2 = (TextView) bindings[2];

        // rootLayout is the ConstraintLayout from slot 0, so this clears that view's tag.
        this.rootLayout.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so the library can look it up
        // later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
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
        // Reads under the same lock that executeBindings and the constructor write under, so the long is seen
        // whole.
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
        // Schedules the pass that will reset the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
