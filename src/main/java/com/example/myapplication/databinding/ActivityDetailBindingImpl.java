/*
 * Keeps the favorite button's icon in step with a boolean LiveData on the view model, while every
 * other view of the detail screen is only located and handed to the parent binding. Construction
 * fills a slot array through an id-to-slot table, passes the views up and marks the binding dirty.
 * Setting the view model, or a change in its LiveData, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits, re-registers the LiveData observer and applies
 * the matching drawable. Every read and write of the flags happens under the lock on this object.
 */
package com.example.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 2 to 22;
     * slots 0 and 1 hold the root layout and btnLove, which are found through their binding tags
     * rather than through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWallpaper, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivAuthor, 4);
        sViewsWithIds.put(R.id.layoutCTA, 5);
        sViewsWithIds.put(R.id.btnSetWallpaper, 6);
        sViewsWithIds.put(R.id.btnDownload, 7);
        sViewsWithIds.put(R.id.viewAlphaFullTouch, 8);
        sViewsWithIds.put(R.id.tvTouch, 9);
        sViewsWithIds.put(R.id.ivGif, 10);
        sViewsWithIds.put(R.id.tvUnderstood, 11);
        sViewsWithIds.put(R.id.groupTutorial, 12);
        sViewsWithIds.put(R.id.layoutLoading, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.textProgress, 15);
        sViewsWithIds.put(R.id.viewLoad, 16);
        sViewsWithIds.put(R.id.layoutAuthor, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvEmail, 19);
        sViewsWithIds.put(R.id.tvAuthor, 20);
        sViewsWithIds.put(R.id.tvWebsite, 21);
        sViewsWithIds.put(R.id.tvCTAReport, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 23 slots, one for each index from 0 to 22, before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, here only the isFavoriteWallpaper LiveData in
        // slot 0. Each later argument is a slot cast to its view class; for example, btnDownload
        // is put at 7 above, so bindings[7] comes first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.obrinex.wallpaper.background.util.customView.zoomImage.ZoomImageview) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            );
        this.btnLove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in, which drops any pending bits. 0x8 lies
                // inside the 0xb mask, so the next pass recomputes the icon.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits. executeBindings zeroes the flags, so this turns false
            // after a pass if nothing has changed since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to the view model setter and 5 to the activity setter. Any other id returns
        // false and stores nothing, and a value of the wrong type fails at the cast.
        if (6 == variableId) {
            setDetailViewModel((com.obrinex.wallpaper.ui.activity.detail.DetailViewModel) variable);
        }
        else if (5 == variableId) {
            setDetailActivity((com.obrinex.wallpaper.ui.activity.detail.DetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailViewModel(@Nullable com.obrinex.wallpaper.ui.activity.detail.DetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x2 forces the next pass to read the view model again, even when the new value
            // is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setDetailActivity(@Nullable com.obrinex.wallpaper.ui.activity.detail.DetailActivity DetailActivity) {
        // Only stores the reference: no bit is set and no pass is scheduled. Bit 0x4 also lies
        // outside the 0xb mask, so a new activity redraws no view.
        this.mDetailActivity = DetailActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailViewModelIsFavoriteWallpaper((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailViewModelIsFavoriteWallpaper(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailViewModelIsFavoriteWallpaper, int fieldId) {
        // Field id 0 means the LiveData value changed. Setting 0x1 and returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by a setter or observer
        // during this pass is not lost but waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.wallpaper.ui.activity.detail.DetailViewModel detailViewModel = mDetailViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailViewModelIsFavoriteWallpaper = null;
        java.lang.Boolean detailViewModelIsFavoriteWallpaperGetValue = null;
        boolean detailViewModelIsFavoriteWallpaperGetValueBoolean = false;
        android.graphics.drawable.Drawable btnLoveAndroidDrawableIcFavBtnLoveAndroidDrawableIcUnFav = null;

        // 0xb is 0x1 | 0x2 | 0x8: a LiveData change, a new view model, or invalidateAll. For
        // example, after setDetailViewModel the flags are 0x2, 0x2 & 0xb is not zero, and the icon
        // is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (detailViewModel != null) {
                    // read detailViewModel.isFavoriteWallpaper
                    detailViewModelIsFavoriteWallpaper = detailViewModel.isFavoriteWallpaper();
                }
                // Runs even when the LiveData is null, which drops the observer on the previously
                // registered LiveData, so an old view model can no longer mark this binding dirty.
                updateLiveDataRegistration(0, detailViewModelIsFavoriteWallpaper);


                // A missing view model or LiveData leaves the Boolean null, and safeUnbox turns
                // null into false, so ic_un_fav shows until a true value arrives.
                if (detailViewModelIsFavoriteWallpaper != null) {
                    // read detailViewModel.isFavoriteWallpaper.getValue()
                    detailViewModelIsFavoriteWallpaperGetValue = detailViewModelIsFavoriteWallpaper.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(detailViewModel.isFavoriteWallpaper.getValue())
                detailViewModelIsFavoriteWallpaperGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailViewModelIsFavoriteWallpaperGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(detailViewModelIsFavoriteWallpaperGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read detailViewModel.isFavoriteWallpaper.getValue() ? @drawable/ic_fav : @drawable/ic_un_fav
                btnLoveAndroidDrawableIcFavBtnLoveAndroidDrawableIcUnFav = ((detailViewModelIsFavoriteWallpaperGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLove.getContext(), R.drawable.ic_fav)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLove.getContext(), R.drawable.ic_un_fav)));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Sets ic_fav when the unboxed value is true and ic_un_fav otherwise, both loaded
            // through btnLove's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLove, btnLoveAndroidDrawableIcFavBtnLoveAndroidDrawableIcUnFav);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailViewModel.isFavoriteWallpaper
        flag 1 (0x2L): detailViewModel
        flag 2 (0x4L): detailActivity
        flag 3 (0x8L): null
        flag 4 (0x10L): detailViewModel.isFavoriteWallpaper.getValue() ? @drawable/ic_fav : @drawable/ic_un_fav
        flag 5 (0x20L): detailViewModel.isFavoriteWallpaper.getValue() ? @drawable/ic_fav : @drawable/ic_un_fav
    flag mapping end*/
}
