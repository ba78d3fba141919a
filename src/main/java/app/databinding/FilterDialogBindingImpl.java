/*
 * Builds the filter dialog binding. mapBindings collects eight slots from the view tree, and the
 * private constructor casts them, passes four to the parent and checks the rest only by type. It
 * then tags the root with this binding and sets the dirty flag so one binding pass runs. That pass
 * just clears the flag, because the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FilterDialogBindingImpl extends FilterDialogBinding {
  /**
   * Seven ids fill slots 1 to 7. Slot 0 is the top view, which becomes rootLayout, and this gives
   * the 8 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivFilter, 1);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivSearch, 2);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.circle, 3);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.imgArrow, 4);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.layoutGuide, 5);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvContent, 6);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvOk, 7);
  }

  public long mDirtyFlags = -1L;

  public FilterDialogBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // The views have to be mapped before the super constructor runs, so they arrive here.
  private FilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked mapping: layoutGuide comes from slot 5 and tvOk from slot 7, as listed in the id
    // table above. A view of another class makes its cast throw here.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[1],
        (ConstraintLayout) bindings[5], (TextView) bindings[7]);
    // Views without a field are only checked for their type.
    View circle = (View) bindings[3];
    AppCompatImageView imgArrow = (AppCompatImageView) bindings[4];
    AppCompatImageView ivSearch = (AppCompatImageView) bindings[2];
    TextView tvContent = (TextView) bindings[6];
    this.rootLayout.setTag(null);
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
