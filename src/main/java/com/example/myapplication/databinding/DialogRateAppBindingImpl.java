/*
 * Fills the rate-app binding by mapping the dialog's view tree into sixteen slots and passing each
 * view to the parent constructor in that constructor's parameter order. Slot 0, the root, becomes
 * layoutAll. A single dirty flag tracks pending work, and since nothing is settable or observed,
 * executeBindings only clears it.
 */
package com.example.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.myapplication.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class DialogRateAppBindingImpl extends DialogRateAppBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  // All ones at construction; invalidateAll in the constructor then narrows it to 1. Access is
  // under the instance lock.
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 1 to 15 come from these ids. The order passed to super differs from slot order, so
    // each cast must keep its own index: btnAction is slot 15 yet the first view argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout2, 1);
    sViewsWithIds.put(R.id.iconStarAnimation, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivRating, 4);
    sViewsWithIds.put(R.id.ratingFiveStarAnimation, 5);
    sViewsWithIds.put(R.id.linearLayoutCompat, 6);
    sViewsWithIds.put(R.id.viewOneStar, 7);
    sViewsWithIds.put(R.id.viewTwoStar, 8);
    sViewsWithIds.put(R.id.viewThreeStar, 9);
    sViewsWithIds.put(R.id.viewFourStar, 10);
    sViewsWithIds.put(R.id.viewFiveStar, 11);
    sViewsWithIds.put(R.id.tvBad, 12);
    sViewsWithIds.put(R.id.tvGood, 13);
    sViewsWithIds.put(R.id.dialogRateAppCancel, 14);
    sViewsWithIds.put(R.id.btnAction, 15);
  }

  public DialogRateAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at slot 0 plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogRateAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[8]
        );
    // layoutAll is bindings[0], the root, so this clears the root's plain tag once mapping is
    // done.
    this.layoutAll.setTag(null);
    // Stores this binding on the root so a later lookup from that view returns this instance.
    setRootTag(root);
    // Called after super has assigned every field, so the scheduled rebind sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id and keeps nothing, since executeBindings reads no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag so hasPendingBindings reports false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
