/*
 * Binds a MaterialCardView-rooted layout holding two FrameLayouts, six image views, two text views
 * and a loading indicator. The public constructor maps the view tree into a twelve-slot array. The
 * private constructor passes seven slots to HomeScreenBindingBase, type-checks four more image
 * views, clears the card's tag, stores itself on the root and requests a first rebind. With no
 * variables, the only binding state is mDirtyFlags: 1 after construction or invalidateAll(), 0
 * after executeBindings(), and hasPendingBindings() reports which.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.google.android.material.card.MaterialCardView;

public final class HomeScreenBinding2 extends HomeScreenBindingBase {
  // View id -> index in the bindings array.
  public static final SparseIntArray VIEW_ID_TO_INDEX;

  static {
    VIEW_ID_TO_INDEX = new SparseIntArray();
    VIEW_ID_TO_INDEX.put(R.id.layoutHome, 1);
    VIEW_ID_TO_INDEX.put(R.id.ivWallpaperDouble2, 2);
    VIEW_ID_TO_INDEX.put(R.id.appCompatImageView5, 3);
    VIEW_ID_TO_INDEX.put(R.id.appCompatImageView9, 4);
    VIEW_ID_TO_INDEX.put(R.id.appCompatImageView10, 5);
    VIEW_ID_TO_INDEX.put(R.id.appCompatImageView11, 6);
    VIEW_ID_TO_INDEX.put(R.id.layoutLock, 7);
    VIEW_ID_TO_INDEX.put(R.id.ivWallpaperDouble, 8);
    VIEW_ID_TO_INDEX.put(R.id.tvTime, 9);
    VIEW_ID_TO_INDEX.put(R.id.tvDate, 10);
    VIEW_ID_TO_INDEX.put(R.id.aviLoading, 11);
  }

  public long mDirtyFlags = -1L;

  public HomeScreenBinding2(View view, DataBindingComponent bindingComponent) {
    // 12 is the highest index in VIEW_ID_TO_INDEX (11) plus slot 0 for the root. A new id needs
    // both a map entry and a larger length.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_ID_TO_INDEX));
  }

  private HomeScreenBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots reach the parent in its parameter order, not index order: 11, 8, 2, 1, 7, 10, 9. Slots
    // 8 and 2 are both AppCompatImageView, so swapping them compiles but crosses ivWallpaperDouble
    // and ivWallpaperDouble2.
    super(bindingComponent, view, (AVLoadingIndicatorView) bindings[11],
        (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[2],
        (FrameLayout) bindings[1], (FrameLayout) bindings[7], (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[9]);
    // Views without a field of their own; the casts only check their types.
    AppCompatImageView appCompatImageView10 = (AppCompatImageView) bindings[5];
    AppCompatImageView appCompatImageView11 = (AppCompatImageView) bindings[6];
    AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[3];
    AppCompatImageView appCompatImageView9 = (AppCompatImageView) bindings[4];
    ((MaterialCardView) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Written under the lock that executeBindings() and hasPendingBindings() also take.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // mDirtyFlags is already 1 here, so the rebind this schedules reaches executeBindings(), which
    // clears it.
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
