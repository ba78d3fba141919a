/*
 * Builds the wallpaper detail binding. mapBindings gathers fifteen slots from the view tree, and
 * the private constructor casts fourteen of them to the types its parent expects and passes them
 * up. It keeps slot 0, the top FrameLayout, only to clear its tag. It then tags the root with this
 * binding and sets the dirty flag so one binding pass runs. That pass only clears the flag,
 * because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.obrinex.wallpaper.background.util.customView.photoview.PhotoView;

public final class WallpaperDetailBindingImpl extends WallpaperDetailBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The fourteen ids fill slots 1 to 14. Slot 0 is the top view, which is why the constructor call
    // passes 15.
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivWallpaper, 1);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.aviLoading, 2);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.layoutOption, 3);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivLike, 4);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivDownload, 5);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivApply, 6);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.ivAuthor, 7);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.groupBtnOption, 8);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.layoutAuthor, 9);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvTitle, 10);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvEmail, 11);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvAuthor, 12);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvWebsite, 13);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvCTAReport, 14);
  }

  /**
   * Any nonzero value means a pass is due. The constructor sets 1 and executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public WallpaperDetailBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // An id missing from the layout leaves its slot null, and the casts in the private constructor
    // let null through.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // The views have to be mapped before the super constructor runs, so they arrive here.
  private WallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in table order. For example, ivApply
    // is slot 6 cast to the animation view type, ivAuthor is slot 7 and tvCTAReport is slot 14.
    super(bindingComponent, root, (AVLoadingIndicatorView) bindings[2], (Group) bindings[8],
        (LottieAnimationView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[5],
        (ImageView) bindings[4], (PhotoView) bindings[1], (ConstraintLayout) bindings[3],
        (RelativeLayout) bindings[9], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[11],
        (TextView) bindings[10], (TextView) bindings[13]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Schedules the first pass. hasPendingBindings stays true until it runs.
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
