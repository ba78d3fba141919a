/*
 * Maps the views of a second tab layout into an eight-slot array, fills the parent binding's
 * fields from it, and tracks with one flag whether a binding pass is pending. The public
 * constructor gathers views by id through mapBindings. The private one casts each slot and
 * finishes with invalidateAll, so a first pass is always requested. The flag mDirtyFlags is shared
 * by invalidateAll, hasPendingBindings and executeBindings, each reading or writing it inside a
 * lock on this instance.
 */
package com.obrinex.wallpaper.background.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.obrinex.wallpaper.background.R;

/**
 * Concrete binding for fragment_tab_boarding_2. The layout declares no variables, so binding only
 * tracks a single dirty bit.
 */
public class FragmentTabBoarding2BindingImpl extends FragmentTabBoarding2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so every view is resolved through sViewsWithIds.
        sIncludes = null;
        // Each id gets the array slot its view will occupy; slot 0 is kept for the root. For
        // example, rvTabBoarding2 goes to index 2 and is cast to RecyclerView in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swfLayout, 1);
        sViewsWithIds.put(R.id.rvTabBoarding2, 2);
        sViewsWithIds.put(R.id.layoutNotConnect, 3);
        sViewsWithIds.put(R.id.ivNotConnect, 4);
        sViewsWithIds.put(R.id.tvNotConnect, 5);
        sViewsWithIds.put(R.id.tvGoToSetting, 6);
        sViewsWithIds.put(R.id.tvRetry, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTabBoarding2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers the root plus the seven mapped views; it must exceed the
        // largest slot value used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTabBoarding2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 counts observed local fields and agrees with the empty switch in onFieldChange.
        // The argument order follows the parent constructor, so slot 4, the image view, is passed
        // first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root FrameLayout. Its layout tag is cleared after lookup, and
        // setRootTag then links root to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the read-and-clear in executeBindings; requestRebind
        // then queues the pass that clears the bit.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true after construction until a pass in executeBindings resets the flag to 0.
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
        // With no observed fields registered, nothing matches and false is returned, so no field
        // change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so an invalidation landing mid-pass
        // stays set for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
