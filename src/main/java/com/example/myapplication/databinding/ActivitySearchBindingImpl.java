/*
 * Data-binding implementation for the search screen that routes clicks on btBack, btClear and
 * layoutLoading to the bound SearchActivity. The constructors map 16 slots and pass typed views to
 * the superclass. They also create three callback objects, each tagged with a source ID. In
 * executeBindings, bit 0x2 of mDirtyFlags (set by invalidateAll) attaches those callbacks to the
 * three views. Bit 0x1 (set by setSearchActivity) attaches nothing. A click comes back through
 * _internalCallbackOnClick, which reads mSearchActivity at that moment, so swapping the activity
 * needs no reattachment.
 */
package com.example.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.myapplication.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.example.myapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries a fixed source ID (this one 2, mCallback13 3, mCallback11 1) that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;
    /**
     * Two bits are used: 0x1 when searchActivity changes, 0x2 for a full rebind that attaches the
     * listeners.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 (btBack, btClear, layoutLoading) and slot 0 (the root) are absent because
        // they are found by tag instead.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.rvWallpaperSearch, 5);
        sViewsWithIds.put(R.id.rvCategory, 6);
        sViewsWithIds.put(R.id.tagContainerLayout, 7);
        sViewsWithIds.put(R.id.layoutRecentlySearch, 8);
        sViewsWithIds.put(R.id.tvRecentlySearch, 9);
        sViewsWithIds.put(R.id.rvHistorySearch, 10);
        sViewsWithIds.put(R.id.layoutEmpty, 11);
        sViewsWithIds.put(R.id.layoutSearchBar, 12);
        sViewsWithIds.put(R.id.edtSearch, 13);
        sViewsWithIds.put(R.id.groupTagAndCategories, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.obrinex.wallpaper.background.util.customView.androidTextTag.TagContainerLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[4]
        );
        // These three views are matched by tag, so their tags are cleared after binding.
        this.btBack.setTag(null);
        this.btClear.setTag(null);
        this.layoutLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so the first bind pass attaches non-null
        // listeners.
        mCallback12 = new com.example.myapplication.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.example.myapplication.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.example.myapplication.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a pending 0x1 becomes 0x2, which still causes the
                // listeners to be attached.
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
        // Only ID 12 is accepted and cast to SearchActivity; any other ID returns false and stores
        // nothing.
        if (12 == variableId) {
            setSearchActivity((com.obrinex.wallpaper.ui.activity.search.SearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchActivity(@Nullable com.obrinex.wallpaper.ui.activity.search.SearchActivity SearchActivity) {
        this.mSearchActivity = SearchActivity;
        synchronized(this) {
            // Marks only bit 0x1, so the rebind requested below clears the flags without
            // reattaching listeners; the new activity is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change made while binding sets fresh bits for
        // a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.wallpaper.ui.activity.search.SearchActivity searchActivity = mSearchActivity;
        // Examples: flags 0x3 or 0x2 attach all three listeners; flags 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btBack.setOnClickListener(mCallback11);
            this.btClear.setOnClickListener(mCallback12);
            this.layoutLoading.setOnClickListener(mCallback13);
        }
    }

    /**
     * sourceId 1 comes from btBack, 2 from btClear and 3 from layoutLoading. All three call
     * onClickItem with the clicked view, so the activity tells them apart by that view. With no
     * activity set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean searchActivityJavaLangObjectNull = false;
                com.obrinex.wallpaper.ui.activity.search.SearchActivity searchActivity = mSearchActivity;

                searchActivityJavaLangObjectNull = (searchActivity) != (null);
                if (searchActivityJavaLangObjectNull) {
                    searchActivity.onClickItem(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean searchActivityJavaLangObjectNull = false;
                com.obrinex.wallpaper.ui.activity.search.SearchActivity searchActivity = mSearchActivity;

                searchActivityJavaLangObjectNull = (searchActivity) != (null);
                if (searchActivityJavaLangObjectNull) {
                    searchActivity.onClickItem(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean searchActivityJavaLangObjectNull = false;
                com.obrinex.wallpaper.ui.activity.search.SearchActivity searchActivity = mSearchActivity;

                searchActivityJavaLangObjectNull = (searchActivity) != (null);
                if (searchActivityJavaLangObjectNull) {
                    searchActivity.onClickItem(callbackArg_0);
                }
                break;
            }
        }
    }
}
