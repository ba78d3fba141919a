/*
 * No-argument callback for CategoryFavFragment that pops the fragment's navigation back stack when
 * invoked and returns Unit.
 */
package app.navigation;

import com.obrinex.wallpaper.background.ui.category.CategoryFavFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CategoryFavFragmentBackAction extends Lambda implements Function0 {
    public final CategoryFavFragment fragment;

    public CategoryFavFragmentBackAction(CategoryFavFragment categoryFavFragment) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.fragment = categoryFavFragment;
    }

    @Override
    public final Object invoke() {
        // Whether anything was actually popped is not checked.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
