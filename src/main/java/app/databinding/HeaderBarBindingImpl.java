/*
 * Builds the header bar binding. mapBindings gathers five slots from the view tree, and the
 * private constructor casts them and passes them to the parent. It then tags the root with this
 * binding and sets the dirty flag so one binding pass runs. That pass only clears the flag, since
 * no variables are bound, and hasPendingBindings reports the flag until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class HeaderBarBindingImpl extends HeaderBarBinding {
  /**
   * The four ids take slots 1 to 4. The 5 passed in the constructor call also covers slot 0, which
   * becomes headerLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // titleText is taken from this tvText slot, not from an id of its own name.
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvText, 1);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.imgClear, 2);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.appCompatImageView, 3);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.csLayoutAll, 4);
  }

  public long mDirtyFlags = -1L;

  public HeaderBarBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The views have to be mapped before the super constructor runs, so they arrive here.
  private HeaderBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked mapping: imgClear is slot 2, titleText is slot 1, the appCompatImageView image is
    // slot 3 and csLayoutAll is slot 4. A view of another class makes its cast throw.
    super(bindingComponent, root, (LinearLayoutCompat) bindings[0],
        (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1],
        (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[4]);
    this.headerLayout.setTag(null);
    root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
    // Accepts any variable id, stores nothing and reports the variable as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
