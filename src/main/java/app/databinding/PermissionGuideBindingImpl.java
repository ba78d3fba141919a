/*
 * Builds the permission guide binding. mapBindings gathers seven slots from the view tree, and the
 * private constructor casts them, passes four to the parent and checks the rest only by type. It
 * then tags the root with this binding and sets the dirty flag so one binding pass runs. That pass
 * only clears the flag, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class PermissionGuideBindingImpl extends PermissionGuideBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Six ids fill slots 1 to 6, and slot 0 is firstLayout, the top view, which gives the 7 passed
    // to mapBindings.
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.constraintLayout8, 1);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.textView2, 2);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.imgFlagGuide, 3);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.layoutContent, 4);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvDesPermission, 5);
    sViewsWithIds.put(com.obrinex.wallpaper.background.R.id.tvOk, 6);
  }

  public long mDirtyFlags = -1L;

  public PermissionGuideBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // The views have to be mapped before the super constructor runs, so they arrive here.
  private PermissionGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked mapping: secondLayout is the constraintLayout8 slot 1, iconImage is the imgFlagGuide
    // slot 3 and messageText is the tvOk slot 6.
    super(bindingComponent, root, (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[6]);
    // Views without a field are only checked for their type.
    ScrollView layoutContent = (ScrollView) bindings[4];
    TextView textView2 = (TextView) bindings[2];
    AppCompatTextView tvDesPermission = (AppCompatTextView) bindings[5];
    this.firstLayout.setTag(null);
    root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Schedules the first pass. hasPendingBindings stays true until executeBindings clears the
    // flag.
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
