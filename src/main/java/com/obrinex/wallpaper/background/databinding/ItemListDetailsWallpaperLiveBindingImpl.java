/*
 * Builds an ItemListDetailsWallpaperLiveBinding from a fifteen-slot array filled by mapBindings.
 * Slot 0 holds the root ConstraintLayout and slots 1 to 14 hold the views keyed in sViewsWithIds,
 * each cast and handed to the parent constructor. With no variables or observed fields, binding
 * only tracks a dirty flag, set by invalidateAll at construction and cleared by executeBindings.
 */
package com.obrinex.wallpaper.background.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.R;

public class ItemListDetailsWallpaperLiveBindingImpl extends ItemListDetailsWallpaperLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings; R.id.playerView lands in slot 1 and
        // R.id.groupBtnOption in slot 14, the highest index the fifteen-slot array has.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.ivThumb, 2);
        sViewsWithIds.put(R.id.aviLoading, 3);
        sViewsWithIds.put(R.id.ivLike, 4);
        sViewsWithIds.put(R.id.ivDownload, 5);
        sViewsWithIds.put(R.id.ivApply, 6);
        sViewsWithIds.put(R.id.ivAuthor, 7);
        sViewsWithIds.put(R.id.layoutAuthor, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvEmail, 10);
        sViewsWithIds.put(R.id.tvAuthor, 11);
        sViewsWithIds.put(R.id.tvWebsite, 12);
        sViewsWithIds.put(R.id.tvCTAReport, 13);
        sViewsWithIds.put(R.id.groupBtnOption, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListDetailsWallpaperLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root at index 0 and the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemListDetailsWallpaperLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around:
        // aviLoading is slot 3, groupBtnOption slot 14, ivApply slot 6. Zero local fields means no
        // observable is watched.
        super(bindingComponent, root, 0
            , (com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's plain tag after mapping has used it, then setRootTag stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    /**
     * The flag holds all bits set until the constructor body runs; this method replaces it with
     * 0x1, and executeBindings later sets it to 0, which is what hasPendingBindings checks.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
