/*
 * Click action for a wallpaper in CategoryFragment's list that records the tapped position and
 * picks a navigation destination. Nothing happens when the fragment has no typeApiInCategory.
 * Otherwise screen category id 56 opens details with a recommend-type API, a wallpaper whose own
 * category_id is 58 opens the DravoRix screen, and the remaining cases open details with the
 * fragment's typeApiInCategory.
 */
package app.navigation;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.ActionType;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;
import kotlin.text.StringsKt;
import com.obrinex.wallpaper.background.util.enums.TypeAPI;

public final class CategoryWallpaperClickAction extends Lambda implements Function0 {
    public final CategoryFragment fragment;
    public final WallpaperModel model;
    public final int position;

    public CategoryWallpaperClickAction(CategoryFragment categoryFragment, int i, WallpaperModel wallpaperModel) {
        super(0);
        this.fragment = categoryFragment;
        this.position = i;
        this.model = wallpaperModel;
    }

    @Override
    public final Object invoke() {
        CategoryFragment categoryFragment = this.fragment;
        TypeApiInCategory typeApiInCategory = categoryFragment.typeApiInCategory;
        if (typeApiInCategory != null) {
            // The position is stored on the fragment's TypeApiInCategory object before any branch
            // runs.
            typeApiInCategory.setPosition(this.position);
            CategoryFragment categoryFragment2 = this.fragment;
            WallpaperModel wallpaperModel = this.model;
            wallpaperModel.getId();
            int i = AppConfig.purchaseCount;
            if (!(categoryFragment2.getCategoryModel().getId() == 56 || categoryFragment2.getCategoryModel().getId() == 58)) {
                String path = wallpaperModel.getThumb().getPath();
                if (path != null) {
                    StringsKt.substringAfterLast(path, '/', path);
                }
                Intrinsics.checkNotNullParameter(ActionType.CLICK, "type");
            }
            // The 56 test reads the screen's category id, while the 58 test below reads the tapped
            // wallpaper's category_id; for example, a wallpaper with category_id 58 shown under
            // category 56 still goes to details.
            if (categoryFragment2.getCategoryModel().getId() == 56) {
                // Built fresh with TypeAPI.RECOMMEND, 0 and false, so the fragment's own
                // typeApiInCategory and its stored position are not passed.
                TypeApiDouble typeApiDouble = new TypeApiDouble(TypeAPI.RECOMMEND, 0, false);
                // Each branch passes R.id.categoryFragment to popBackStackIfDestination together
                // with the chosen action.
                ViewUtils.popBackStackIfDestination(categoryFragment2, new CategoryFragmentToDetailsAction(typeApiDouble, wallpaperModel), R.id.categoryFragment);
            } else if (wallpaperModel.getCategory_id() == 58) {
                ViewUtils.popBackStackIfDestination(categoryFragment2, new CategoryFragmentToDravoRixAction(wallpaperModel), R.id.categoryFragment);
            } else {
                TypeApiInCategory typeApiInCategory2 = categoryFragment2.typeApiInCategory;
                // The field is read again here; if it is null at this point, no navigation
                // happens.
                if (typeApiInCategory2 != null) {
                    ViewUtils.popBackStackIfDestination(categoryFragment2, new CategoryFragmentToDetailsAction(typeApiInCategory2, wallpaperModel), R.id.categoryFragment);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
