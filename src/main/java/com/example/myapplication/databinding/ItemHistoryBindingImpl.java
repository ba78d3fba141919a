/*
 * Keeps one search-history row's text view in step with its SearchHistoryModel. Setting the model
 * through setVariable or setSearchHistoryModel raises a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and writes the model's key into
 * tvText. invalidateAll raises a second bit that forces the same write, and the constructor calls
 * it so the row is bound before it is first drawn.
 */
package com.example.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

/**
 * Binds item_history.
 */
public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array is tvText and slot 0 is the root, so mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.tvText, 1);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root has no id, so it is reached through slot 0; setTag(null) clears the tag the
        // inflated layout left on it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it replaces the all-ones start value, and
                // hasPendingBindings stays true until the first executeBindings.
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
        // Only variable id 1, the SearchHistoryModel, is accepted; any other id returns false and
        // changes nothing, and a value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setSearchHistoryModel((com.obrinex.wallpaper.database.model.SearchHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHistoryModel(@Nullable com.obrinex.wallpaper.database.model.SearchHistoryModel SearchHistoryModel) {
        this.mSearchHistoryModel = SearchHistoryModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is raised after the field is written, so the
            // next executeBindings reads the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Flags are taken and reset under the lock, so a set that lands during binding raises
            // a fresh bit and a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.wallpaper.database.model.SearchHistoryModel searchHistoryModel = mSearchHistoryModel;
        java.lang.String searchHistoryModelKey = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. Example: after
        // setSearchHistoryModel with key "cats" the flags are 0x1, 0x1 & 0x3 is non-zero, and
        // tvText shows "cats"; with a null model the key stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (searchHistoryModel != null) {
                    // read SearchHistoryModel.key
                    searchHistoryModelKey = searchHistoryModel.getKey();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, searchHistoryModelKey);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
