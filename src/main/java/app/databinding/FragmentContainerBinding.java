/*
 * Binds a root ConstraintLayout that holds one FragmentContainerView and exposes no view fields:
 * ActivityMainBinding receives only the component and the root. Construction maps two slots,
 * checks the container's type, tags the root and requests one binding pass that merely clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.obrinex.wallpaper.background.databinding.ActivityMainBinding;

public final class FragmentContainerBinding extends ActivityMainBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        final SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(com.obrinex.wallpaper.background.R.id.fragmentContainerMain, 1);
    }

    public FragmentContainerBinding(View root, DataBindingComponent component) {
        // Two slots: the root at 0 and fragmentContainerMain at 1.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private FragmentContainerBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The superclass gets no view references, so the container is reachable only through the
        // root view.
        super(component, root);
        // The cast checks the type of the bound view that gets no field
        FragmentContainerView fragmentContainerMain = (FragmentContainerView) bindings[1];
        // Overwritten by 1 under the lock before the rebind is requested.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding key so the binding can be found from the root.
        root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the queued pass clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set; nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here schedules a rebind.
        return false;
    }
}
