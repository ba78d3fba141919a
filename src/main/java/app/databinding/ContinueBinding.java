/*
 * Binds a layout of four child views under a ConstraintLayout root, passing slots 4, 0 and 3 to
 * ActivityUnpublishBinding and only type-checking slots 1 and 2. It keeps no variables. The
 * constructor marks one pass dirty and requests a rebind, and executeBindings just clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obrinex.wallpaper.background.databinding.ActivityUnpublishBinding;

public final class ContinueBinding extends ActivityUnpublishBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        final SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(com.obrinex.wallpaper.background.R.id.img1, 1);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvTitle, 2);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvContent, 3);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.ivContinue, 4);
    }

    public ContinueBinding(View view, DataBindingComponent component) {
        // Five slots: the root at 0 and ids 1 to 4.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ContinueBinding(View view, DataBindingComponent component, Object[] bindings) {
        // ivContinue in slot 4 is cast to AppCompatTextView, so the layout must declare it as a
        // text view or construction throws.
        super(component, view, (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3]);
        // The casts check the types of the bound views that get no field
        AppCompatImageView img1 = (AppCompatImageView) bindings[1];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
        this.dirtyFlags = -1;
        // contentLayout is the superclass's field. Its plain tag is cleared before this binding is
        // attached under the dataBinding key.
        contentLayout.setTag(null);
        view.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Until the scheduled executeBindings runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to views; a pass only resets the flag.
            this.dirtyFlags = 0;
        }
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; any id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }
}
