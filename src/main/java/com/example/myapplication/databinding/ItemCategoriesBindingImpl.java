/*
 * Binds the item_categories card so tvTitle always reflects the current model's name. mapBindings
 * collects three views, the constructor passes them to the parent and calls invalidateAll, and
 * setCategoriesModel or setVariable with id 3 stores a model, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears mDirtyFlags under the lock, then writes the name, or null, to
 * tvTitle if bit 0x1 or 0x2 was set. hasPendingBindings stays true while any bit remains.
 */
package com.example.myapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

public class ItemCategoriesBindingImpl extends ItemCategoriesBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Only the thumbnail is found by id, at slot 2. Slot 0 is the root card and slot 1 is
            // tvTitle.
            sViewsWithIds.put(R.id.ivThumbCategories, 2);
        }

        public ItemCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Three slots: root card, tvTitle and thumbnail.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private ItemCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
            this.itemCategories.setTag(null);
            this.tvTitle.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Replaces the all-ones start value with 0x2, which executeBindings treats as
                    // a full refresh.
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
                if (3 == variableId) {
                    setCategoriesModel((com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        public void setCategoriesModel(@Nullable com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel CategoriesModel) {
            this.mCategoriesModel = CategoriesModel;
            synchronized(this) {
                // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Clearing inside the lock means a model set while the text is being written gets
                // its own later pass.
                mDirtyFlags = 0;
            }
            com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel categoriesModel = mCategoriesModel;
            java.lang.String categoriesModelName = null;
            // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the
            // first pass writes the title even before any model is set, as null.
            if ((dirtyFlags & 0x3L) != 0) {



                    if (categoriesModel != null) {
                        // read categoriesModel.name
                        categoriesModelName = categoriesModel.getName();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // Runs on the same mask as the read above, so the text is written only when the
                // name was just computed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, categoriesModelName);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): categoriesModel
            flag 1 (0x2L): null
            flag mapping end*/
}
