/*
 * Fills the item_boarding binding and keeps tvTitle showing the bound model's name. The
 * constructor takes four views from mapBindings, passes them to the parent by slot and calls
 * invalidateAll. setCategoriesModel, reached directly or through setVariable with id 3, stores a
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings then takes the flags and zeroes
 * them under the lock. If either bit is set, it reads the name and writes it to tvTitle. Every
 * shown access to mDirtyFlags is inside synchronized(this).
 */
package com.example.myapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

public class ItemBoardingBindingImpl extends ItemBoardingBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Only the thumbnail and stroke views are listed, at slots 2 and 3. Slot 0 is the root
            // itemCategories and slot 1 is tvTitle, and neither appears here.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.ivThumbCategories, 2);
            sViewsWithIds.put(R.id.ivStroke, 3);
        }

        public ItemBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Four slots cover the root, tvTitle and the two listed views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private ItemBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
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
                    // Bit 0x2 means a full refresh, and it alone passes the 0x3 test in
                    // executeBindings.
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
                mDirtyFlags |= 0x1L;
            }
            // Uses the same id 3 that setVariable accepts, so listeners for that property hear of
            // the new model.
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
                // Copying and zeroing inside the lock means a setCategoriesModel call during the
                // update sets a new bit and gets its own pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel categoriesModel = mCategoriesModel;
            java.lang.String categoriesModelName = null;
            // Example: after setCategoriesModel the flags are 0x1, and 0x1 & 0x3 is 1, so the name
            // is read. With a null model the name stays null and tvTitle gets null text.
            if ((dirtyFlags & 0x3L) != 0) {



                    if (categoriesModel != null) {
                        // read categoriesModel.name
                        categoriesModelName = categoriesModel.getName();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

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
