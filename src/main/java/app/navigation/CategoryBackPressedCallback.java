/*
 * Back-press handler for CategoryFragment that pops the fragment's navigation back stack, so the
 * system back button returns to the previous destination.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

import com.obrinex.wallpaper.background.ui.category.CategoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryBackPressedCallback extends OnBackPressedCallback {
    public final CategoryFragment fragment;

    public CategoryBackPressedCallback(CategoryFragment categoryFragment) {
        // Passing true enables the callback as soon as it is built.
        super(true);
        this.fragment = categoryFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // checkNotNullParameter throws at once if the stored fragment is null, before
        // findNavController runs.
        CategoryFragment categoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(categoryFragment, "<this>");
        androidx.navigation.fragment.NavHostFragment.findNavController(categoryFragment).popBackStack();
    }
}
