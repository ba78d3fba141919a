/*
 * Binds a FrameLayout-rooted layout with seven id'd views: a SwipeRefreshLayout, a RecyclerView, a
 * ConstraintLayout, an image view and three text views. The public constructor walks the view tree
 * with mapBindings into an eight-slot array. The private constructor casts slots, hands five views
 * to FragmentTabHotBinding, tags the root with this binding, sets mDirtyFlags to 1 and requests a
 * rebind. executeBindings() only resets the flag to 0, so hasPendingBindings() is true from
 * construction or invalidateAll() until the next executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;

public final class BoardingTabBinding extends FragmentTabHotBinding {
  // View id -> index in the bindings array.
  public static final SparseIntArray VIEW_ID_TO_INDEX;

  static {
    VIEW_ID_TO_INDEX = new SparseIntArray();
    VIEW_ID_TO_INDEX.put(R.id.swfLayout, 1);
    VIEW_ID_TO_INDEX.put(R.id.rvTabBoarding1, 2);
    VIEW_ID_TO_INDEX.put(R.id.layoutNotConnect, 3);
    VIEW_ID_TO_INDEX.put(R.id.ivNotConnect, 4);
    VIEW_ID_TO_INDEX.put(R.id.tvNotConnect, 5);
    VIEW_ID_TO_INDEX.put(R.id.tvGoToSetting, 6);
    VIEW_ID_TO_INDEX.put(R.id.tvRetry, 7);
  }

  /**
   * The -1 lasts only until the constructor body writes 1. hasPendingBindings() treats any nonzero
   * value as pending and 0 as bound.
   */
  public long mDirtyFlags = -1L;

  public BoardingTabBinding(View view, DataBindingComponent bindingComponent) {
    // Length 8 is the highest index in VIEW_ID_TO_INDEX (7) plus slot 0 for the root. An id absent
    // from the tree leaves its slot null.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_ID_TO_INDEX));
  }

  private BoardingTabBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots go to the parent in its parameter order: 4, 3, 2, 1, 6. A view of another type in a
    // slot throws ClassCastException here, while a null slot passes through as null.
    super(bindingComponent, view, (AppCompatImageView) bindings[4],
        (ConstraintLayout) bindings[3], (RecyclerView) bindings[2],
        (SwipeRefreshLayout) bindings[1], (TextView) bindings[6]);
    // Views without a field of their own; the casts only check their types.
    AppCompatTextView tvNotConnect = (AppCompatTextView) bindings[5];
    TextView tvRetry = (TextView) bindings[7];
    ((FrameLayout) bindings[0]).setTag(null);
    // The library reads this tag back to find the binding already attached to a view.
    view.setTag(R.id.dataBinding, this);
    // Written under the lock that executeBindings() and hasPendingBindings() also take.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // With the flags now 1, the scheduled pass ends in executeBindings() clearing them.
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
    // Any id is accepted and reported as set, and the value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so no observed change ever asks for a rebind.
    return false;
  }
}
