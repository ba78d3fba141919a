/*
 * Builds the splash binding. mapBindings gathers eleven slots from the view tree, and the private
 * constructor casts them, passes seven to the parent and checks the guideline, the progress bar
 * and two texts only by type. It then tags the root with this binding and sets the dirty flag so
 * one binding pass runs. That pass only clears the flag, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.wallpaper.background.databinding.FragmentSplashBinding;

public final class SplashBindingImpl extends FragmentSplashBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ten ids fill slots 1 to 10. The 11 in the constructor call adds slot 0, which becomes
    // rootLayout.
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.line, 1);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivBG, 2);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivLogoName, 3);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivIconApp, 4);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvFrom, 5);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvEco, 6);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.progressPercent, 7);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivBG2, 8);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivLogoEco, 9);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvLoadingPercent, 10);
  }

  /**
   * Any nonzero value means a pass is due. The constructor sets 1 and executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public SplashBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // The views have to be mapped before the super constructor runs, so they arrive here.
  private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slots 2, 4, 3, 0, 8, 9 and 10 in that order. For example, ivBG from slot
    // 2 comes first and the top view from slot 0 comes fourth. A view of another class makes its
    // cast throw.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4],
        (ImageView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[8],
        (ImageView) bindings[9], (TextView) bindings[10]);
    // Views without a field are only checked for their type.
    Guideline line = (Guideline) bindings[1];
    ProgressBar progressPercent = (ProgressBar) bindings[7];
    AppCompatTextView tvEco = (AppCompatTextView) bindings[6];
    AppCompatTextView tvFrom = (AppCompatTextView) bindings[5];
    this.rootLayout.setTag(null);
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
    // With no observable fields registered, nothing here can mark the binding dirty.
    return false;
  }
}
