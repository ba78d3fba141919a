package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.obrinex.wallpaper.background.R;

/**
 * Binding for the lock dialog. The root at slot 0 is the ConstraintLayout that the base keeps as
 * rootLayout.
 */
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

    public LockDialogBinding(View root, c_2 bindingComponent) {
        // 6 is the five mapped slots plus the root.
        this(root, bindingComponent, ViewDataBinding.L(root, 6, viewIdMap));
    }

    private LockDialogBinding(View root, c_2 bindingComponent, Object[] bindings) {
        // Slot 0 goes in as rootLayout, so the setTag call below acts on the root view.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);

        // Views the base class holds no field for; the casts still check their types.
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[1];
        TextView textView2 = (TextView) bindings[2];

        this.rootLayout.setTag(null);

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
        // Reads under the same lock that H and the constructor write under, so the long is seen
        // whole.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
