package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

public final class HeaderBarBindingImpl extends HeaderBarBinding {
  /**
   * The two ids take slots 1 and 2. The 3 passed in the constructor call also covers slot 0, which
   * becomes headerLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvText, 1);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.imgClear, 2);
  }

  /**
   * Starts with every bit set. The constructor narrows it to a single pending bit.
   */
  public long mDirtyFlags = -1L;

  public HeaderBarBindingImpl(@NonNull View root, @NonNull c_2 bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.L(root, 3, sViewsWithIds));
  }

  // The views have to be mapped before the super constructor runs, so they arrive here.
  private HeaderBarBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayoutCompat) bindings[0],
        (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
    this.headerLayout.setTag(null);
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
