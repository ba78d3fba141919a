/*
 * Binds a MaterialCardView-rooted layout with a loading indicator and two ImageViews. The public
 * constructor maps the tree into four slots. The private constructor passes slots 2 and 1 to
 * VideoItemBindingBase, type-checks slot 3, clears the card's tag, stores itself on the root and
 * requests a rebind with mDirtyFlags at 1. No variables are bound, so executeBindings() just
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.google.android.material.card.MaterialCardView;

public final class VideoItemBinding extends VideoItemBindingBase {
  // View id -> index in the bindings array.
  public static final SparseIntArray VIEW_ID_TO_INDEX;

  static {
    VIEW_ID_TO_INDEX = new SparseIntArray();
    VIEW_ID_TO_INDEX.put(R.id.ivThumb, 1);
    VIEW_ID_TO_INDEX.put(R.id.aviLoading, 2);
    VIEW_ID_TO_INDEX.put(R.id.ivPlay, 3);
  }

  public long mDirtyFlags = -1L;

  public VideoItemBinding(View view, DataBindingComponent bindingComponent) {
    // 4 is the highest index in VIEW_ID_TO_INDEX (3) plus slot 0 for the root card.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_ID_TO_INDEX));
  }

  private VideoItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // The indicator comes from slot 2 and ivThumb from slot 1, in the base constructor's parameter
    // order.
    super(bindingComponent, view, (AVLoadingIndicatorView) bindings[2], (ImageView) bindings[1]);
    // View without a field of its own; the cast only checks its type.
    ImageView ivPlay = (ImageView) bindings[3];
    ((MaterialCardView) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The methods that read or write mDirtyFlags all hold the monitor on this, so
    // hasPendingBindings() on another thread sees a whole long, either 1 or 0.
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
