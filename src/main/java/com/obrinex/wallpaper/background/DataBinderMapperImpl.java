/*
 * Lets the Android data binding runtime turn an inflated layout into its generated binding object,
 * and turn a root view tag back into a layout id. getDataBinder takes a layout resource id and
 * converts it to a small code through layoutIdToCode. It then reads the tag on the root view and,
 * when the tag equals the one expected for that code, constructs the matching binding around the
 * view and the given DataBindingComponent. getLayoutId runs the other way through LayoutTagMap,
 * and convertBrIdToString names the two BR ids in InnerBrLookup. All tables are static, filled
 * once in static initializers and only read by this class afterwards.
 */
package com.obrinex.wallpaper.background;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.BoardingTabBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryScreenBindingImpl;
import app.databinding.ContinueBinding;
import app.databinding.EmptyFavBindingImpl;
import app.databinding.FavoriteBinding;
import app.databinding.FavoriteFragmentBinding;
import app.databinding.FavoritePagerBindingImpl;
import app.databinding.FavoriteScreenBinding;
import app.databinding.FilterDialogBinding2;
import app.databinding.FilterDialogBindingImpl;
import app.databinding.FragmentContainerBinding;
import app.databinding.HeaderBarBindingImpl;
import app.databinding.HomeScreenBinding;
import app.databinding.HomeScreenBinding2;
import app.databinding.HomeTabBinding;
import app.databinding.ImageInfoDialogBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.LoadingWallpaperBindingImpl;
import app.databinding.LockDialogBinding;
import app.databinding.NoConnectionFragmentBinding;
import app.databinding.ParallaxTabBindingImpl;
import app.databinding.PermissionBinding;
import app.databinding.PermissionDialogBinding;
import app.databinding.PermissionGuideBindingImpl;
import app.databinding.PlayerBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoItemBinding;
import app.databinding.WallpaperBinding;
import app.databinding.WallpaperDetailBindingImpl;
import app.databinding.WallpaperDownloadItemBinding;
import app.databinding.WallpaperItemBinding;
import com.obrinex.wallpaper.background.databinding.FragmentTabBoarding1BindingImpl;
import com.obrinex.wallpaper.background.databinding.FragmentTabBoarding2BindingImpl;
import com.obrinex.wallpaper.background.databinding.FragmentTabBoarding3BindingImpl;

 /**
  * Resolves a layout to its binding class in both directions: layout id to code to binding, and
  * tag to layout id. The code table, the switch in getDataBinder and LayoutTagMap must list the
  * same 36 layouts with the same names. Each case pairs one layout with exactly one binding class,
  * whatever the class names suggest.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to the internal code used by getDataBinder.
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(36);

  static {
      // Each code must be unique, greater than 0 and equal to a case label in getDataBinder. A
      // layout put here without a matching case falls out of the switch and yields null. The
      // capacity of 36 equals the number of entries, e.g. adding a 37th layout means code 37 and a
      // new case 37.
      layoutIdToCode.put(R.layout.activity_main, 1);
      layoutIdToCode.put(R.layout.activity_unpublish, 2);
      layoutIdToCode.put(R.layout.dialog_copy_right, 3);
      layoutIdToCode.put(R.layout.dialog_guide_search_system, 4);
      layoutIdToCode.put(R.layout.dialog_loading_ads, 5);
      layoutIdToCode.put(R.layout.dialog_option_wallpaper, 6);
      layoutIdToCode.put(R.layout.dialog_permission_protect_app, 7);
      layoutIdToCode.put(R.layout.dialog_report_copy_right, 8);
      layoutIdToCode.put(R.layout.dialog_tutorial_permission_again, 9);
      layoutIdToCode.put(R.layout.dialog_xiaomi_warning, 10);
      layoutIdToCode.put(R.layout.fragment_category, 11);
      layoutIdToCode.put(R.layout.fragment_category_fav, 12);
      layoutIdToCode.put(R.layout.fragment_home, 13);
      layoutIdToCode.put(R.layout.fragment_splash, 14);
      layoutIdToCode.put(R.layout.fragment_tab_double_fav, 15);
      layoutIdToCode.put(R.layout.fragment_tab_home, 16);
      layoutIdToCode.put(R.layout.fragment_tab_hot, 17);
      layoutIdToCode.put(R.layout.fragment_tab_image_fav, 18);
      layoutIdToCode.put(R.layout.fragment_tab_live, 19);
      layoutIdToCode.put(R.layout.fragment_tab_live_fav, 20);
      layoutIdToCode.put(R.layout.fragment_tab_parallax, 21);
      layoutIdToCode.put(R.layout.fragment_tab_parallax_fav, 22);
      layoutIdToCode.put(R.layout.item_category, 23);
      layoutIdToCode.put(R.layout.item_detal_4k_wallpaper, 24);
      layoutIdToCode.put(R.layout.item_detal_live_wallpaper, 25);
      layoutIdToCode.put(R.layout.item_history, 26);
      layoutIdToCode.put(R.layout.item_list_details_wallpaper, 27);
      layoutIdToCode.put(R.layout.item_list_details_wallpaper_double, 28);
      layoutIdToCode.put(R.layout.item_list_details_wallpaper_live, 29);
      layoutIdToCode.put(R.layout.item_list_double_wallpaper, 30);
      layoutIdToCode.put(R.layout.item_list_parallax_wallpaper, 31);
      layoutIdToCode.put(R.layout.item_on_boarding, 32);
      layoutIdToCode.put(R.layout.item_wallpaper_list, 33);
      // The three boarding tab layouts take codes 34 to 36, and their cases construct the binding
      // with the component before the view, unlike every other case.
      layoutIdToCode.put(R.layout.fragment_tab_boarding_1, 34);
      layoutIdToCode.put(R.layout.fragment_tab_boarding_2, 35);
      // Codes run from 1 to 36 with no gaps, so the highest code always equals the number of
      // entries.
      layoutIdToCode.put(R.layout.fragment_tab_boarding_3, 36);
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the data binding
   * library's base-adapters mapper, which this mapper reports as its dependency.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for layouts outside the table, throws RuntimeException when the root view has no
   * tag, and throws IllegalArgumentException when the tag differs from the expected
   * "layout/<name>_0"; otherwise it returns a new binding. For example, fragment_home maps to code
   * 13, so a root tagged "layout/fragment_home_0" yields a HomeScreenBinding, while one tagged
   * "layout/fragment_home_1" throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no code in the table is 0, so 0
    // marks an unknown layout.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to return null, even when the
    // view carries no tag.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; a null view throws NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout the tag is what confirms the view came from that layout, so a missing
        // tag is reported as an error rather than treated as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String, or a String
      // with any other spelling or suffix, never matches, and the case throws an
      // IllegalArgumentException that names the layout and the received tag. No case uses break:
      // each one either returns or throws.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            // Every returned binding is freshly constructed, so two calls with the same view
            // produce two distinct binding objects.
            return new FragmentContainerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_unpublish_0".equals(tag)) {
            return new ContinueBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_unpublish is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_copy_right_0".equals(tag)) {
            return new PermissionGuideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_copy_right is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_guide_search_system_0".equals(tag)) {
            return new FilterDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_search_system is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_loading_ads_0".equals(tag)) {
            return new LoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_ads is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_option_wallpaper_0".equals(tag)) {
            return new FilterDialogBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_option_wallpaper is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_permission_protect_app_0".equals(tag)) {
            return new PermissionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_protect_app is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_report_copy_right_0".equals(tag)) {
            return new ImageInfoDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_report_copy_right is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_tutorial_permission_again_0".equals(tag)) {
            return new PermissionDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_tutorial_permission_again is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_xiaomi_warning_0".equals(tag)) {
            return new LockDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_xiaomi_warning is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new CategoryScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_category_fav_0".equals(tag)) {
            return new FavoriteBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_category_fav is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_tab_double_fav_0".equals(tag)) {
            return new FavoritePagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_double_fav is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new HomeTabBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_tab_hot_0".equals(tag)) {
            return new BoardingTabBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_hot is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_tab_image_fav_0".equals(tag)) {
            return new FavoriteFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_image_fav is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_tab_live_0".equals(tag)) {
            return new NoConnectionFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_live is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_tab_live_fav_0".equals(tag)) {
            return new FavoriteScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_live_fav is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_tab_parallax_0".equals(tag)) {
            return new ParallaxTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_parallax is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_tab_parallax_fav_0".equals(tag)) {
            return new EmptyFavBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_parallax_fav is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_detal_4k_wallpaper_0".equals(tag)) {
            return new WallpaperBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_detal_4k_wallpaper is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_detal_live_wallpaper_0".equals(tag)) {
            return new PlayerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_detal_live_wallpaper is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_history_0".equals(tag)) {
            return new HeaderBarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_list_details_wallpaper_0".equals(tag)) {
            return new WallpaperDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_list_details_wallpaper is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_list_details_wallpaper_double_0".equals(tag)) {
            return new LoadingWallpaperBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_list_details_wallpaper_double is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_list_details_wallpaper_live_0".equals(tag)) {
            return new VideoDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_list_details_wallpaper_live is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_list_double_wallpaper_0".equals(tag)) {
            return new HomeScreenBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_list_double_wallpaper is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_list_parallax_wallpaper_0".equals(tag)) {
            return new VideoItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_list_parallax_wallpaper is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_on_boarding_0".equals(tag)) {
            return new WallpaperItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_wallpaper_list_0".equals(tag)) {
            return new WallpaperDownloadItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_list is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_tab_boarding_1_0".equals(tag)) {
            // The argument order here is component first and view second, the reverse of cases 1
            // to 33.
            return new FragmentTabBoarding1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_boarding_1 is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_tab_boarding_2_0".equals(tag)) {
            return new FragmentTabBoarding2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_boarding_2 is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_tab_boarding_3_0".equals(tag)) {
            return new FragmentTabBoarding3BindingImpl(component, view);
          }
          // Like every case, this one throws rather than falling through to the null return, so a
          // known layout with a wrong tag never silently yields no binding.
          throw new IllegalArgumentException("The tag for fragment_tab_boarding_3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIdToCode, or when its code has no case in the
    // switch.
    return null;
  }

  /**
   * Handles layouts whose root is several views. No layout in the table has a case here, so the
   * method returns null or throws for any input. An empty array gives null, a null array throws
   * NullPointerException at views.length, and a known layout whose first view has no tag throws
   * RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, since reading index 0 of an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same message as the single-view overload, so a missing tag fails the same way
        // whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a known layout passes the tag check, because this overload has no switch
    // to build a binding from.
    return null;
  }

  /**
   * Null and unknown tags both give 0, the same value layoutIdToCode yields for a missing layout.
   * For example, "layout/item_category_0" returns R.layout.item_category, while
   * "layout/item_category_1" returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag was already handled above; HashMap would accept a null key, but no entry has one,
    // so it would only ever yield null.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // get returns null for a missing key, and that null is turned into 0 instead of being unboxed,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id, or null when the id is absent. For example, 1 gives
   * "categoriesModel", while 2 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id other than 0 or 1, including a
    // negative one, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Maps each BR id to its name.
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are int ids, so putting the same id twice would replace the earlier name rather than
      // add a second entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "categoriesModel");
    }
  }

  // Maps each layout tag back to its layout resource id.
  public static final class LayoutTagMap {

    /**
     * Every key here must be spelled exactly like the tag compared in the matching case of
     * getDataBinder, "layout/<name>_0". A one-character mismatch makes getLayoutId return 0 for
     * that tag. With the default load factor of 0.75, a capacity of 36 gives a table of 64 slots
     * with a threshold of 48, so the 36 entries never trigger a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(36);

    static {
      // Each tag is a distinct string, so no put replaces another and the map ends with one entry
      // per layout in layoutIdToCode.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_unpublish_0", R.layout.activity_unpublish);
      tagToLayoutId.put("layout/dialog_copy_right_0", R.layout.dialog_copy_right);
      tagToLayoutId.put("layout/dialog_guide_search_system_0", R.layout.dialog_guide_search_system);
      tagToLayoutId.put("layout/dialog_loading_ads_0", R.layout.dialog_loading_ads);
      tagToLayoutId.put("layout/dialog_option_wallpaper_0", R.layout.dialog_option_wallpaper);
      tagToLayoutId.put("layout/dialog_permission_protect_app_0", R.layout.dialog_permission_protect_app);
      tagToLayoutId.put("layout/dialog_report_copy_right_0", R.layout.dialog_report_copy_right);
      tagToLayoutId.put("layout/dialog_tutorial_permission_again_0", R.layout.dialog_tutorial_permission_again);
      tagToLayoutId.put("layout/dialog_xiaomi_warning_0", R.layout.dialog_xiaomi_warning);
      tagToLayoutId.put("layout/fragment_category_0", R.layout.fragment_category);
      tagToLayoutId.put("layout/fragment_category_fav_0", R.layout.fragment_category_fav);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_splash_0", R.layout.fragment_splash);
      tagToLayoutId.put("layout/fragment_tab_double_fav_0", R.layout.fragment_tab_double_fav);
      tagToLayoutId.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      tagToLayoutId.put("layout/fragment_tab_hot_0", R.layout.fragment_tab_hot);
      tagToLayoutId.put("layout/fragment_tab_image_fav_0", R.layout.fragment_tab_image_fav);
      tagToLayoutId.put("layout/fragment_tab_live_0", R.layout.fragment_tab_live);
      tagToLayoutId.put("layout/fragment_tab_live_fav_0", R.layout.fragment_tab_live_fav);
      tagToLayoutId.put("layout/fragment_tab_parallax_0", R.layout.fragment_tab_parallax);
      tagToLayoutId.put("layout/fragment_tab_parallax_fav_0", R.layout.fragment_tab_parallax_fav);
      tagToLayoutId.put("layout/item_category_0", R.layout.item_category);
      tagToLayoutId.put("layout/item_detal_4k_wallpaper_0", R.layout.item_detal_4k_wallpaper);
      tagToLayoutId.put("layout/item_detal_live_wallpaper_0", R.layout.item_detal_live_wallpaper);
      tagToLayoutId.put("layout/item_history_0", R.layout.item_history);
      tagToLayoutId.put("layout/item_list_details_wallpaper_0", R.layout.item_list_details_wallpaper);
      tagToLayoutId.put("layout/item_list_details_wallpaper_double_0", R.layout.item_list_details_wallpaper_double);
      tagToLayoutId.put("layout/item_list_details_wallpaper_live_0", R.layout.item_list_details_wallpaper_live);
      tagToLayoutId.put("layout/item_list_double_wallpaper_0", R.layout.item_list_double_wallpaper);
      tagToLayoutId.put("layout/item_list_parallax_wallpaper_0", R.layout.item_list_parallax_wallpaper);
      tagToLayoutId.put("layout/item_on_boarding_0", R.layout.item_on_boarding);
      tagToLayoutId.put("layout/item_wallpaper_list_0", R.layout.item_wallpaper_list);
      // The boarding tab tags come last here, matching their place as codes 34 to 36 in
      // layoutIdToCode.
      tagToLayoutId.put("layout/fragment_tab_boarding_1_0", R.layout.fragment_tab_boarding_1);
      tagToLayoutId.put("layout/fragment_tab_boarding_2_0", R.layout.fragment_tab_boarding_2);
      tagToLayoutId.put("layout/fragment_tab_boarding_3_0", R.layout.fragment_tab_boarding_3);
    }
  }
}
