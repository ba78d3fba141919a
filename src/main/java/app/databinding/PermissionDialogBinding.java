/*
 * Binds an eight-slot layout to DialogTutorialPermissionAgainBinding. mapBindings places the seven
 * ids of viewIdMap in slots 1 to 7. The private constructor passes six slots upward and keeps the
 * other two only as type-checked locals. dirtyFlags is read and written under the instance lock.
 * It is 1 while a rebind is pending and 0 once executeBindings has run.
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
import com.obrinex.wallpaper.background.databinding.DialogTutorialPermissionAgainBinding;

public final class PermissionDialogBinding extends DialogTutorialPermissionAgainBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout8, 1);
        sparseIntArray.put(R.id.textView2, 2);
        sparseIntArray.put(R.id.ivPermission, 3);
        sparseIntArray.put(R.id.tvDesPermission, 4);
        sparseIntArray.put(R.id.tvGoToSetting, 5);
        sparseIntArray.put(R.id.tvCancel, 6);
        sparseIntArray.put(R.id.tvGrantPermission, 7);
    }

    public PermissionDialogBinding(View root, DataBindingComponent bindingComponent) {
        // 8 equals slot 0 plus the seven mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private PermissionDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go in the order 0, 3, 6, 4, 5, 7, which by viewIdMap is ivPermission, tvCancel,
        // tvDesPermission, tvGoToSetting and tvGrantPermission after slot 0.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);

        // Views the base class holds no field for; the casts still check their types.
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[1];
        TextView textView2 = (TextView) bindings[2];

        // Clears the tag on the superclass's rootLayout view.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the first executeBindings call, and hasPendingBindings returns true until it
        // runs.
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
        // Every id is accepted and the value is dropped, so dirtyFlags does not change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
