/*
 * No-argument callback for CategoryFragment that pops the fragment's navigation back stack each
 * time it is invoked, then returns Unit.
 */
package app.navigation;

import com.obrinex.wallpaper.background.ui.category.CategoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CategoryFragmentBackActionAlt extends Lambda implements Function0 {
    public final CategoryFragment fragment;

    public CategoryFragmentBackActionAlt(CategoryFragment categoryFragment) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke() {
        CategoryFragment categoryFragment = this.fragment;
        // A null fragment fails this check before navigation; the boolean from popBackStack is
        // discarded.
        Intrinsics.checkNotNullParameter(categoryFragment, "<this>");
        androidx.navigation.fragment.NavHostFragment.findNavController(categoryFragment).popBackStack();
        return Unit.INSTANCE;
    }
}
