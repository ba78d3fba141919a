/*
 * Three value types describe a change to a category list: inserting a header, inserting a footer,
 * or removing a category, and each carries one CategoriesModel. Equality and hashing come only
 * from that model plus the concrete type. An InsertHeader and a RemoveCategory for the same model
 * therefore differ, while two RemoveCategory objects with equal models are interchangeable, for
 * instance as map keys or in distinct checks.
 */
package app.home.category;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryAction {

    public static final class InsertHeader extends CategoryAction {
        public final CategoriesModel categoriesModel;

        public InsertHeader(CategoriesModel categoriesModel) {
            this.categoriesModel = categoriesModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InsertHeader)) {
                return false;
            }
            // Two actions of the same type are equal when Intrinsics.areEqual holds for their models, so equal
            // models mean equal actions regardless of identity.
            return Intrinsics.areEqual(this.categoriesModel, ((InsertHeader) obj).categoriesModel);
        }

        @Override
        public final int hashCode() {
            // Hashes the model alone, so equal actions share a hash; this requires a non-null
            // model.
            return this.categoriesModel.hashCode();
        }

        @Override
        public final String toString() {
            // The text uses the label InsertItemHeader, not the class name, so log searches should
            // look for that label.
            return "InsertItemHeader(categoriesModel=" + this.categoriesModel + ")";
        }
    }

    public static final class InsertFooter extends CategoryAction {
        public final CategoriesModel categoriesModel;

        public InsertFooter(CategoriesModel categoriesModel) {
            this.categoriesModel = categoriesModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another InsertFooter can match; a header holding the same model is unequal.
            if (!(obj instanceof InsertFooter)) {
                return false;
            }
            return Intrinsics.areEqual(this.categoriesModel, ((InsertFooter) obj).categoriesModel);
        }

        @Override
        public final int hashCode() {
            return this.categoriesModel.hashCode();
        }

        @Override
        public final String toString() {
            return "InsertItemFooter(categoriesModel=" + this.categoriesModel + ")";
        }
    }

    /**
     * Carries the category to drop. Equality follows the model, so a freshly built but equal model
     * matches an earlier action.
     */
    public static final class RemoveCategory extends CategoryAction {
        public final CategoriesModel categoriesModel;

        public RemoveCategory(CategoriesModel categoriesModel) {
            this.categoriesModel = categoriesModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveCategory)) {
                return false;
            }
            return Intrinsics.areEqual(this.categoriesModel, ((RemoveCategory) obj).categoriesModel);
        }

        @Override
        public final int hashCode() {
            return this.categoriesModel.hashCode();
        }

        @Override
        public final String toString() {
            // Printed as Remove(...), which is shorter than the class name.
            return "Remove(categoriesModel=" + this.categoriesModel + ")";
        }
    }
}
