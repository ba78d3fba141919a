/*
 * Builds the favourites pager binding from an inflated view tree. mapBindings first collects the
 * views into a slot array, and the private constructor then casts each slot and hands the typed
 * views to its parent. It then tags the root with this binding and sets one dirty flag so a first
 * binding pass runs. With no variables or expressions, that pass only clears the flag, and
 * hasPendingBindings reports whether the flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.obrinex.wallpaper.background.databinding.FragmentTabDoubleFavBinding;

public final class FavoritePagerBindingImpl extends FragmentTabDoubleFavBinding {
  /**
   * Maps each view id to its slot. Slot 0 is left for the top layout view, which is why six ids
   * need an array of 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.swfLayout, 1);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.viewPager, 2);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.layoutEmptyFav, 3);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivEmptyFav, 4);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvEmptyFav, 5);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvGoToHome, 6);
  }

  /**
   * Any nonzero value means a binding pass is due. The field initializer runs after the super
   * constructor, and the constructor body then sets 1.
   */
  public long mDirtyFlags = -1L;

  public FavoritePagerBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // mapBindings scans the tree under root once, and an id missing from the layout leaves its
    // slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // The views have to be mapped before the super constructor runs, so they arrive here.
  private FavoritePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[4],
        (ConstraintLayout) bindings[3], (SwipeRefreshLayout) bindings[1],
        (TextView) bindings[6], (ViewPager2) bindings[2]);
    // A view without a field is only checked for its type.
    AppCompatTextView tvEmptyFav = (AppCompatTextView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the library look this binding up again from the root view.
    root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // The layout has no expressions, so a binding pass has nothing to write and only marks the
        // binding clean.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here ever marks the binding dirty.
    return false;
  }
}
