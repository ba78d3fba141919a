/*
 * Binds a RelativeLayout-rooted dialog layout of nine id'd views around a RadioGroup with three
 * RadioButtons. The public constructor maps the view tree into a ten-slot array. The private
 * constructor casts eight slots into the DialogOptionWallpaperBinding constructor, clears the
 * root's tag, stores itself on the root, marks itself dirty and requests a rebind. With no
 * variables, executeBindings() only resets mDirtyFlags to 0, and invalidateAll() sets it back to 1
 * before asking for another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.databinding.DialogOptionWallpaperBinding;

public final class FilterDialogBinding2 extends DialogOptionWallpaperBinding {
  // View id -> index in the bindings array.
  public static final SparseIntArray VIEW_ID_TO_INDEX;

  static {
    VIEW_ID_TO_INDEX = new SparseIntArray();
    VIEW_ID_TO_INDEX.put(R.id.rl_layout_filter, 1);
    VIEW_ID_TO_INDEX.put(R.id.radioOutputFormatGroup, 2);
    VIEW_ID_TO_INDEX.put(R.id.layoutLockDownload4k, 3);
    VIEW_ID_TO_INDEX.put(R.id.layoutLockDownloadFullHD, 4);
    VIEW_ID_TO_INDEX.put(R.id.rb1, 5);
    VIEW_ID_TO_INDEX.put(R.id.rb2, 6);
    VIEW_ID_TO_INDEX.put(R.id.rb3, 7);
    VIEW_ID_TO_INDEX.put(R.id.btnNow, 8);
    VIEW_ID_TO_INDEX.put(R.id.ivNow, 9);
  }

  public long mDirtyFlags = -1L;

  public FilterDialogBinding2(View view, DataBindingComponent bindingComponent) {
    // Length 10 covers indexes 0 to 9: slot 0 for the root and 1 to 9 from VIEW_ID_TO_INDEX.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_ID_TO_INDEX));
  }

  private FilterDialogBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots follow the parent's parameter order, 8 and 9 first. Swapping two slots of the same
    // type, such as 5 and 6, would still compile but wire the wrong RadioButton to rb1 or rb2.
    super(bindingComponent, view, (LinearLayoutCompat) bindings[8],
        (AppCompatTextView) bindings[9], (LinearLayout) bindings[3], (LinearLayout) bindings[4],
        (RadioGroup) bindings[2], (RadioButton) bindings[5], (RadioButton) bindings[6],
        (RadioButton) bindings[7]);
    // View without a field of its own; the cast only checks its type.
    ConstraintLayout rlLayoutFilter = (ConstraintLayout) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Written under the lock that executeBindings() and hasPendingBindings() also take.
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
