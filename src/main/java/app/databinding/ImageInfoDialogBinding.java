/*
 * Binds a layout of fifteen views (a FrameLayout, a ConstraintLayout, text and edit-text views,
 * two images and a plain View) to DialogFormBindingBase. mapBindings places the fourteen ids of
 * viewIdMap into slots 1 to 14. The private constructor passes twelve slots to the superclass in
 * that class's parameter order, not in slot order. The dirtyFlags long is set to 1 on construction
 * and by invalidateAll and reset to 0 by executeBindings, always under the instance lock. No view
 * values are ever assigned.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obrinex.wallpaper.background.R;

public final class ImageInfoDialogBinding extends DialogFormBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.layoutContent, 1);
        sparseIntArray.put(R.id.imgClose, 2);
        sparseIntArray.put(R.id.tvAuthor, 3);
        sparseIntArray.put(R.id.tvWebsite, 4);
        sparseIntArray.put(R.id.tvImageId, 5);
        sparseIntArray.put(R.id.view, 6);
        sparseIntArray.put(R.id.tvContentEmail, 7);
        sparseIntArray.put(R.id.tvDes1, 8);
        sparseIntArray.put(R.id.edtNameAuthor, 9);
        sparseIntArray.put(R.id.edtUrl, 10);
        sparseIntArray.put(R.id.checkBox, 11);
        sparseIntArray.put(R.id.tvDes2, 12);
        sparseIntArray.put(R.id.tvReport, 13);
        sparseIntArray.put(R.id.tvCancel, 14);
    }

    public ImageInfoDialogBinding(View root, DataBindingComponent bindingComponent) {
        // 15 covers slot 0 and the fourteen ids mapped in viewIdMap, and no included layouts are
        // passed.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private ImageInfoDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 11 holds R.id.checkBox but is cast to AppCompatImageView, so the layout must use
        // that type there or this throws ClassCastException.
        super(bindingComponent, root
                , (FrameLayout) bindings[0]
                , (AppCompatImageView) bindings[11]
                , (AppCompatEditText) bindings[9]
                , (AppCompatEditText) bindings[10]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[4]
            );

        // Views the base class holds no field for; the casts still check their types.
        AppCompatTextView tvDes1 = (AppCompatTextView) bindings[8];
        AppCompatTextView tvDes2 = (AppCompatTextView) bindings[12];
        View view = (View) bindings[6];

        // Clears the tag of the superclass's activityContentView once the views have been found.
        this.activityContentView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Asks the library to run executeBindings later, and hasPendingBindings stays true until
        // it does.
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
        // Any variable id is reported as set, yet nothing is stored and dirtyFlags is left
        // untouched.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }
}
