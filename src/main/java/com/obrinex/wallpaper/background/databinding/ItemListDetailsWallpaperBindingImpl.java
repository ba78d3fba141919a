/*
 * Builds an ItemListDetailsWallpaperBinding by having mapBindings fill a fourteen-slot array, then
 * passing the slots to the parent constructor. Slot 0 holds the root ConstraintLayout and slots 1
 * to 13 hold the views listed in sViewsWithIds. The layout has no variables or observed fields, so
 * the rebinding cycle only moves a dirty flag: the constructor sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.obrinex.wallpaper.background.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.R;

public class ItemListDetailsWallpaperBindingImpl extends ItemListDetailsWallpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.ivWallpaper goes
        // to slot 1, which the constructor casts to PhotoView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWallpaper, 1);
        sViewsWithIds.put(R.id.aviLoading, 2);
        sViewsWithIds.put(R.id.ivLike, 3);
        sViewsWithIds.put(R.id.ivDownload, 4);
        sViewsWithIds.put(R.id.ivApply, 5);
        sViewsWithIds.put(R.id.ivAuthor, 6);
        sViewsWithIds.put(R.id.layoutAuthor, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvEmail, 9);
        sViewsWithIds.put(R.id.tvAuthor, 10);
        sViewsWithIds.put(R.id.tvWebsite, 11);
        sViewsWithIds.put(R.id.tvCTAReport, 12);
        sViewsWithIds.put(R.id.groupBtnOption, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListDetailsWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the slot count: the root at index 0 plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemListDetailsWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order: aviLoading comes first
        // from slot 2, groupBtnOption second from slot 13. The local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.obrinex.wallpaper.background.util.customView.photoview.PhotoView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapping has already read; setRootTag then stores this
        // binding on the root under the data-binding key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, and field initializers run before the constructor
     * body, so the call from the constructor narrows it to 0x1 and schedules executeBindings
     * through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, since only that method sets the flag back
     * to 0.
     */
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
