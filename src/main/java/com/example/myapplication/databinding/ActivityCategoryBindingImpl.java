/*
 * Concrete binding for the category screen. The constructor fills 11 slots from the view tree,
 * wraps the included banner in its own binding, clears the tags on the root and on the two
 * clickable views, and creates two click callbacks numbered 1 and 2. Dirty bit 0x2 means the
 * listeners must be attached, and bit 0x1 means the CategoryActivity changed. executeBindings
 * attaches the listeners when 0x2 is set, and each click looks up the current CategoryActivity
 * when it happens.
 */
package com.example.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

/**
 * Binds activity_category.
 */
public class ActivityCategoryBindingImpl extends ActivityCategoryBinding implements com.example.myapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed; btnBack (slot 2) and layoutEmptyFav
        // (slot 5) carry click expressions and are found through their binding tags instead.
        sViewsWithIds.put(R.id.bannerAdsCategory, 1);
        sViewsWithIds.put(R.id.layoutBannerAdsOutCategory, 3);
        sViewsWithIds.put(R.id.layoutCross, 4);
        sViewsWithIds.put(R.id.layoutNativeBannerAdsCategory, 6);
        sViewsWithIds.put(R.id.rvCategoryWallpaper, 7);
        sViewsWithIds.put(R.id.swfLayout, 8);
        sViewsWithIds.put(R.id.tvNameCategory, 9);
        sViewsWithIds.put(R.id.viewAdsCross, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 is the root, and 1 to 10 are the views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , bindings[10] != null ? com.example.crossadseco.databinding.LayoutCrossBanner32050Binding.bind((android.view.View) bindings[10]) : null
            );
        // Clears the binding tags mapBindings used to find these two views.
        this.btnBack.setTag(null);
        this.layoutEmptyFav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number is the source id that _internalCallbackOnClick switches on.
        mCallback1 = new com.example.myapplication.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.myapplication.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit: construction attaches both listeners, and no variable is
                // set yet.
                mDirtyFlags = 0x2L;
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
        // 4 is the variable id this binding maps to the CategoryActivity, the same id
        // notifyPropertyChanged reports; any other id returns false.
        if (4 == variableId) {
            setCategoryActivity((com.obrinex.wallpaper.ui.activity.category.CategoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryActivity(@Nullable com.obrinex.wallpaper.ui.activity.category.CategoryActivity CategoryActivity) {
        this.mCategoryActivity = CategoryActivity;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but executeBindings has no step keyed to it; the
            // listeners already attached read the new value at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.wallpaper.ui.activity.category.CategoryActivity categoryActivity = mCategoryActivity;
        // Trace: construction sets 0x2, so the first pass attaches both listeners; a later
        // setCategoryActivity leaves only 0x1, and the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback1);
            this.layoutEmptyFav.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.obrinex.wallpaper.ui.activity.category.CategoryActivity categoryActivity = mCategoryActivity;

                // A click before setCategoryActivity, or after it is set to null, is ignored.
                if ((categoryActivity) != (null)) {
                    categoryActivity.onClickItem(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.obrinex.wallpaper.ui.activity.category.CategoryActivity categoryActivity = mCategoryActivity;

                if ((categoryActivity) != (null)) {
                    // Both sources call the same onClickItem; the clicked view passed in is the
                    // only thing that differs between the two cases.
                    categoryActivity.onClickItem(callbackArg_0);
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
