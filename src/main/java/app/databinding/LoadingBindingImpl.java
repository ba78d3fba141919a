/*
 * Builds the loading binding. mapBindings gathers two slots, the top ConstraintLayout in slot 0
 * and the loading indicator in slot 1. Both are only cast, because the parent keeps no view
 * fields. The constructor then tags the root with this binding and sets the dirty flag so one
 * binding pass runs, which just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public final class LoadingBindingImpl extends LoadingBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.aviLoading, 1);
  }

  public long mDirtyFlags = -1L;

  public LoadingBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // One id plus slot 0 for the top view gives an array of 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // The views have to be mapped before the super constructor runs, so they arrive here.
  private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // A view without a field is only checked for its type.
    AVLoadingIndicatorView aviLoading = (AVLoadingIndicatorView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Schedules the first pass. hasPendingBindings returns true until executeBindings runs.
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
