/*
 * Binds a layout of five child views under a FrameLayout root, handing four of them to
 * ItemCategoryBinding and keeping no variables or observed fields. The constructor maps the views
 * into a six-slot array, tags the root with this binding, sets dirtyFlags to 1 and calls
 * requestRebind. executeBindings later only clears the flag, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CategoryItemBinding extends ItemCategoryBinding {
    /**
     * Maps each view resource id to its slot in the array that mapBindings returns; the root is
     * slot 0 and has no entry.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        final SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(com.obrinex.wallpaper.background.R.id.cardView, 1);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.ivThumbCategory, 2);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.llTitle, 3);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvTitle, 4);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvTotal, 5);
    }

    public CategoryItemBinding(View view, DataBindingComponent component) {
        // Six slots: the root at 0 plus the five ids above.
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private CategoryItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slots 2 to 5 go to the superclass in the order image, title row, title text, total text.
        // A view of another type in the layout throws ClassCastException here.
        super(component, view, (ImageView) bindings[2], (LinearLayout) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        // The cast checks the type of the bound view that gets no field
        CardView cardView = (CardView) bindings[1];
        // The -1 is overwritten under the lock below before any rebind runs; the value 1 marks one
        // full pass as pending.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding key so the binding can be looked up from its root view.
        view.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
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
        // Nothing is stored; every id gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}
