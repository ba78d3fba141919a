/*
 * Navigation argument holder that carries one CategoriesModel to the category favorites screen.
 * fromBundle reads it from the key categoryModel and rejects a missing key, a null value, or a
 * model type that a Bundle cannot hold. equals, hashCode and toString all go through that single
 * field.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class CategoryFavFragmentArgs implements NavArgs {
    public final CategoriesModel categoryModel;

    public static final CategoryFavFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle rebuild the app's own CategoriesModel class
        // when it unparcels the stored value.
        bundle.setClassLoader(CategoryFavFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("categoryModel")) {
            throw new IllegalArgumentException("Required argument \"categoryModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CategoriesModel.class) || Serializable.class.isAssignableFrom(CategoriesModel.class)) {
            // Reached only when CategoriesModel is Parcelable or Serializable; otherwise the else
            // branch throws UnsupportedOperationException.
            CategoriesModel categoriesModel = (CategoriesModel) bundle.get("categoryModel");
            if (categoriesModel != null) {
                return new CategoryFavFragmentArgs(categoriesModel);
            }
            // A key that is present but holds null fails here, not with the missing-key error
            // above.
            throw new IllegalArgumentException("Argument \"categoryModel\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(CategoriesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public CategoryFavFragmentArgs(CategoriesModel categoriesModel) {
        this.categoryModel = categoriesModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFavFragmentArgs)) {
            return false;
        }
        // areEqual tolerates null on either side, unlike hashCode below.
        return Intrinsics.areEqual(this.categoryModel, ((CategoryFavFragmentArgs) obj).categoryModel);
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null categoryModel, which fromBundle guarantees but the constructor does
        // not check.
        return this.categoryModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CategoryFavFragmentArgs(categoryModel=" + this.categoryModel + ')';
    }
}
