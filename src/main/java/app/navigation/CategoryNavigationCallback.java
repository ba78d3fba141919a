/*
 * Injection entry point, called once from CategoryFragmentBase when a CategoryFragment first
 * attaches.
 */
package app.navigation;

import com.obrinex.wallpaper.background.ui.category.CategoryFragment;

public interface CategoryNavigationCallback {
    void bindCategory(CategoryFragment categoryFragment);
}
