/*
 * Binds a ConstraintLayout-rooted layout with an image view and text views. The public constructor
 * maps the tree into a seven-slot array. The private constructor hands the root (slot 0) and slots
 * 3, 5 and 6 to DialogPermissionProtectAppBinding and type-checks slots 1, 2 and 4. It then marks
 * the binding dirty and requests a rebind. executeBindings() only clears the dirty flag, since no
 * variables are bound.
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
import com.obrinex.wallpaper.background.databinding.DialogPermissionProtectAppBinding;

public final class PermissionBinding extends DialogPermissionProtectAppBinding {
  // View id -> index in the bindings array.
  public static final SparseIntArray VIEW_ID_TO_INDEX;

  static {
    VIEW_ID_TO_INDEX = new SparseIntArray();
    VIEW_ID_TO_INDEX.put(R.id.constraintLayout8, 1);
    VIEW_ID_TO_INDEX.put(R.id.textView2, 2);
    VIEW_ID_TO_INDEX.put(R.id.ivPermission, 3);
    VIEW_ID_TO_INDEX.put(R.id.tvDesPermission, 4);
    VIEW_ID_TO_INDEX.put(R.id.tvGrantPermission, 5);
    VIEW_ID_TO_INDEX.put(R.id.tvSkip, 6);
  }

  public long mDirtyFlags = -1L;

  public PermissionBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_TO_INDEX));
  }

  private PermissionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // The root in slot 0 is passed as a field value itself, so the root view must be a
    // ConstraintLayout or this cast throws.
    super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[3],
        (TextView) bindings[5], (TextView) bindings[6]);
    // Views without a field of their own; the casts only check their types.
    ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[1];
    TextView textView2 = (TextView) bindings[2];
    TextView tvDesPermission = (TextView) bindings[4];
    // rootLayout is the slot-0 root passed to super(), so this clears the root's tag through the
    // field rather than through bindings[0].
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Set under the monitor that hasPendingBindings() and executeBindings() also hold. The
    // requestRebind() after it schedules the pass that resets the flag.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // No variables are bound; only the dirty flags are cleared.
  @Override
  protected final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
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
