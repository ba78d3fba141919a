package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.google.android.material.card.MaterialCardView;

public final class VideoItemBinding extends VideoItemBindingBase {
  // View id -> index in the bindings array.
  public static final SparseIntArray VIEW_ID_TO_INDEX;

  static {
    // ivPlay takes index 3 without a field in the base. Slot 0 is the MaterialCardView root.
    VIEW_ID_TO_INDEX = new SparseIntArray();
    VIEW_ID_TO_INDEX.put(R.id.ivThumb, 1);
    VIEW_ID_TO_INDEX.put(R.id.aviLoading, 2);
    VIEW_ID_TO_INDEX.put(R.id.ivPlay, 3);
  }

  public long mDirtyFlags = -1L;

  public VideoItemBinding(View view, c_2 bindingComponent) {
    // The length 4 is the highest index, 3, plus the root slot.
    this(view, bindingComponent, ViewDataBinding.L(view, 4, VIEW_ID_TO_INDEX));
  }

  private VideoItemBinding(View view, c_2 bindingComponent, Object[] bindings) {
    // aviLoading is index 2 but comes before ivThumb at index 1, following the base constructor
    // order.
    super(bindingComponent, view, (AVLoadingIndicatorView) bindings[2], (ImageView) bindings[1]);
    // View without a field of its own; the cast only checks its type.
    ImageView ivPlay = (ImageView) bindings[3];
    ((MaterialCardView) bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding.
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Runs with mDirtyFlags already 1.
    M();
  }

  // No variables are bound; only the dirty flags are cleared.
  @Override
  public final void H() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean I() {
    // True while any bit is set.
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }
}
