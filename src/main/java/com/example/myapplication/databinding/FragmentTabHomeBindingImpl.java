/*
 * Ties the home tab layout's views to one binding object. The public constructor has mapBindings
 * fill a five-slot array from the root view. The private constructor passes four of those views to
 * the parent, keeps slot 0 as the root, then calls invalidateAll. setVariable sends variable id 8
 * to setHomeFragment, which only stores the fragment. When the queued rebind runs, executeBindings
 * just clears the dirty bits, because no view here takes a value from any variable; until then
 * hasPendingBindings returns true.
 */
package com.example.myapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Gives each view id its slot in the bindings array. Slot 0 is the root layout, so
            // these ids take slots 1 to 4, and the private constructor casts by those same
            // indices.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.swfLayout, 1);
            sViewsWithIds.put(R.id.rvHomeWallpaper, 2);
            sViewsWithIds.put(R.id.layoutNoConnection, 3);
            sViewsWithIds.put(R.id.iv_icon, 4);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Five is the array size: the root plus the four views listed in sViewsWithIds.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns instead of ORing, so the all-ones start value becomes just 0x2; any
                    // non-zero value keeps hasPendingBindings true.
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

        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                if (8 == variableId) {
                    setHomeFragment((com.obrinex.wallpaper.ui.fragment.tabHome.TabHomeFragment) variable);
                }
                else {
                    // Any other id returns false, telling the caller this layout has no such
                    // variable.
                    variableSet = false;
                }
            return variableSet;
        }

        public void setHomeFragment(@Nullable com.obrinex.wallpaper.ui.fragment.tabHome.TabHomeFragment HomeFragment) {
            // Sets no dirty bit and requests no rebind, since executeBindings never reads the
            // fragment.
            this.mHomeFragment = HomeFragment;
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
