/*
 * Builds the wallpaper loading binding. mapBindings gathers three slots from the view tree, and
 * the private constructor casts them and passes the indicator and the PhotoView to the parent. It
 * then tags the root with this binding and sets the dirty flag so one binding pass runs. That pass
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.obrinex.wallpaper.background.util.customView.photoview.PhotoView;

public final class LoadingWallpaperBindingImpl extends LoadingWallpaperBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivWallpaper, 1);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.aviLoading, 2);
  }

  /**
   * Nonzero means a pass is due. The constructor sets 1 and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public LoadingWallpaperBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // The views have to be mapped before the super constructor runs, so they arrive here.
  private LoadingWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the indicator first, so slot 2 comes before slot 1 here, which is the
    // reverse of the id table.
    super(bindingComponent, root, (AVLoadingIndicatorView) bindings[2],
        (PhotoView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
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
