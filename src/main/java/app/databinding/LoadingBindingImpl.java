package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public final class LoadingBindingImpl extends LoadingBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The single id takes slot 1. The 2 in the constructor call adds slot 0.
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.aviLoading, 1);
  }

  public long mDirtyFlags = -1L;

  public LoadingBindingImpl(@NonNull View root, @NonNull c_2 bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.L(root, 2, sViewsWithIds));
  }

  // The views have to be mapped before the super constructor runs, so they arrive here.
  private LoadingBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
    // The super class takes no views, so slots are read only to cast and clear tags. Slot 1 must
    // stay an AVLoadingIndicatorView and slot 0 a ConstraintLayout.
    super(bindingComponent, root);
    // A view without a field is only checked for its type.
    AVLoadingIndicatorView aviLoading = (AVLoadingIndicatorView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    M();
  }

  @Override
  public final void H() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean I() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
