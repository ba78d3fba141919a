/*
 * Resolves Android layout resource ids to data-binding objects, and answers the reverse lookup and
 * the name lookup that the binding runtime asks of a mapper. getDataBinder first turns a layout
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * inflated root view carries the matching "layout/<name>_0" tag and constructs that layout's
 * binding class. getLayoutId goes the other way, from such a tag string to the resource id, while
 * convertBrIdToString maps integer binding-variable ids to their names. All three tables are
 * static and filled once in static initializers, and nothing in this class writes to them
 * afterwards, so every instance shares them.
 */
package com.example.myapplication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.databinding.ActivityBoardingBindingImpl;
import com.example.myapplication.databinding.ActivityCategoryBindingImpl;
import com.example.myapplication.databinding.ActivityDetailBindingImpl;
import com.example.myapplication.databinding.ActivityDetailLiveBindingImpl;
import com.example.myapplication.databinding.ActivityFeedbackBindingImpl;
import com.example.myapplication.databinding.ActivityIapBindingImpl;
import com.example.myapplication.databinding.ActivityMain2BindingImpl;
import com.example.myapplication.databinding.ActivityMainBindingImpl;
import com.example.myapplication.databinding.ActivityMoreAppBindingImpl;
import com.example.myapplication.databinding.ActivityPreviewBindingImpl;
import com.example.myapplication.databinding.ActivitySearchBindingImpl;
import com.example.myapplication.databinding.ActivitySplashBindingImpl;
import com.example.myapplication.databinding.DialogComingSoonBindingImpl;
import com.example.myapplication.databinding.DialogOptionWallpaperBindingImpl;
import com.example.myapplication.databinding.DialogRateAppBindingImpl;
import com.example.myapplication.databinding.FragmentTabAbstractBindingImpl;
import com.example.myapplication.databinding.FragmentTabAnimalBindingImpl;
import com.example.myapplication.databinding.FragmentTabBlackAndWhiteBindingImpl;
import com.example.myapplication.databinding.FragmentTabCategoryBindingImpl;
import com.example.myapplication.databinding.FragmentTabCityScapeBindingImpl;
import com.example.myapplication.databinding.FragmentTabDigitalArtBindingImpl;
import com.example.myapplication.databinding.FragmentTabFavoriteBindingImpl;
import com.example.myapplication.databinding.FragmentTabHomeBindingImpl;
import com.example.myapplication.databinding.FragmentTabLiveBindingImpl;
import com.example.myapplication.databinding.FragmentTabNatureBindingImpl;
import com.example.myapplication.databinding.FragmentTabRecommendBindingImpl;
import com.example.myapplication.databinding.ItemBoardingBindingImpl;
import com.example.myapplication.databinding.ItemCategoriesBindingImpl;
import com.example.myapplication.databinding.ItemHistoryBindingImpl;
import com.example.myapplication.databinding.ItemWallpaperListBindingImpl;
import com.example.myapplication.databinding.ItemWallpaperListPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 31 layouts of this module. Lookups that this class cannot answer get a null or 0
 * result, which lets other mappers, such as those returned by collectDependencies, answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 and must stay positive and distinct. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value of 0 or less as "not a layout
   * of this module", so a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBOARDING = 1;

  private static final int LAYOUT_ACTIVITYCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYDETAILLIVE = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYIAP = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN2 = 8;

  private static final int LAYOUT_ACTIVITYMOREAPP = 9;

  private static final int LAYOUT_ACTIVITYPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYSEARCH = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_DIALOGCOMINGSOON = 13;

  private static final int LAYOUT_DIALOGOPTIONWALLPAPER = 14;

  private static final int LAYOUT_DIALOGRATEAPP = 15;

  private static final int LAYOUT_FRAGMENTTABABSTRACT = 16;

  private static final int LAYOUT_FRAGMENTTABANIMAL = 17;

  private static final int LAYOUT_FRAGMENTTABBLACKANDWHITE = 18;

  private static final int LAYOUT_FRAGMENTTABCATEGORY = 19;

  private static final int LAYOUT_FRAGMENTTABCITYSCAPE = 20;

  private static final int LAYOUT_FRAGMENTTABDIGITALART = 21;

  private static final int LAYOUT_FRAGMENTTABFAVORITE = 22;

  private static final int LAYOUT_FRAGMENTTABHOME = 23;

  private static final int LAYOUT_FRAGMENTTABLIVE = 24;

  private static final int LAYOUT_FRAGMENTTABNATURE = 25;

  private static final int LAYOUT_FRAGMENTTABRECOMMEND = 26;

  private static final int LAYOUT_ITEMBOARDING = 27;

  private static final int LAYOUT_ITEMCATEGORIES = 28;

  private static final int LAYOUT_ITEMHISTORY = 29;

  private static final int LAYOUT_ITEMWALLPAPERLIST = 30;

  private static final int LAYOUT_ITEMWALLPAPERLISTPREVIEW = 31;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The 31 is only an
   * initial capacity that matches the number of entries; the array grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each layout needs exactly one entry here and a matching case in getDataBinder. If a layout
    // has a case but no entry, the lookup yields 0 and getDataBinder returns null for it without
    // ever reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boarding, LAYOUT_ACTIVITYBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_live, LAYOUT_ACTIVITYDETAILLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iap, LAYOUT_ACTIVITYIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_app, LAYOUT_ACTIVITYMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coming_soon, LAYOUT_DIALOGCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_wallpaper, LAYOUT_DIALOGOPTIONWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_abstract, LAYOUT_FRAGMENTTABABSTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_animal, LAYOUT_FRAGMENTTABANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_black_and_white, LAYOUT_FRAGMENTTABBLACKANDWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_category, LAYOUT_FRAGMENTTABCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_city_scape, LAYOUT_FRAGMENTTABCITYSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_digital_art, LAYOUT_FRAGMENTTABDIGITALART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_favorite, LAYOUT_FRAGMENTTABFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_live, LAYOUT_FRAGMENTTABLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_nature, LAYOUT_FRAGMENTTABNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_recommend, LAYOUT_FRAGMENTTABRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding, LAYOUT_ITEMBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_list, LAYOUT_ITEMWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_list_preview, LAYOUT_ITEMWALLPAPERLISTPREVIEW);
  }

  /**
   * Builds a new list on every call, holding two further mappers: the androidx base-adapters
   * mapper and the mapper of the com.example.crossadseco package. Nothing is cached, so each call
   * also creates new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.crossadseco.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads straight from InnerBrLookup. For example, 0 gives "_all" and 10 gives "mainViewModel",
   * while an id outside 0 to 14, such as 15, is absent, so SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Worked path: for layoutId R.layout.activity_main the lookup yields 7, the tag must equal
   * "layout/activity_main_0", and an ActivityMainBindingImpl is returned for the view. An unknown
   * layout id returns null without looking at the view. A known one with a null tag throws
   * RuntimeException, and a known one with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table comes back as 0, the SparseIntArray default, which
    // the test below turns into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never checked against this class's tag strings.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule. The tag must equal "layout/<layout name>_0", the same
      // string used as a key in InnerLayoutIdLookup. A mismatch throws with the received tag in
      // the message rather than returning null, so a view inflated from the wrong layout fails at
      // once instead of binding to the wrong fields.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOARDING: {
          // Calling equals on the string literal means that a tag which is not a String, for
          // example an Integer, simply fails the test and reaches the throw below instead of
          // causing a ClassCastException.
          if ("layout/activity_boarding_0".equals(tag)) {
            return new ActivityBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILLIVE: {
          if ("layout/activity_detail_live_0".equals(tag)) {
            return new ActivityDetailLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIAP: {
          if ("layout/activity_iap_0".equals(tag)) {
            return new ActivityIapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAPP: {
          if ("layout/activity_more_app_0".equals(tag)) {
            return new ActivityMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMINGSOON: {
          if ("layout/dialog_coming_soon_0".equals(tag)) {
            return new DialogComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONWALLPAPER: {
          if ("layout/dialog_option_wallpaper_0".equals(tag)) {
            return new DialogOptionWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABABSTRACT: {
          if ("layout/fragment_tab_abstract_0".equals(tag)) {
            return new FragmentTabAbstractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_abstract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABANIMAL: {
          if ("layout/fragment_tab_animal_0".equals(tag)) {
            return new FragmentTabAnimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_animal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBLACKANDWHITE: {
          if ("layout/fragment_tab_black_and_white_0".equals(tag)) {
            return new FragmentTabBlackAndWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_black_and_white is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCATEGORY: {
          if ("layout/fragment_tab_category_0".equals(tag)) {
            return new FragmentTabCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCITYSCAPE: {
          if ("layout/fragment_tab_city_scape_0".equals(tag)) {
            return new FragmentTabCityScapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_city_scape is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABDIGITALART: {
          if ("layout/fragment_tab_digital_art_0".equals(tag)) {
            return new FragmentTabDigitalArtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_digital_art is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABFAVORITE: {
          if ("layout/fragment_tab_favorite_0".equals(tag)) {
            return new FragmentTabFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLIVE: {
          if ("layout/fragment_tab_live_0".equals(tag)) {
            return new FragmentTabLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABNATURE: {
          if ("layout/fragment_tab_nature_0".equals(tag)) {
            return new FragmentTabNatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRECOMMEND: {
          if ("layout/fragment_tab_recommend_0".equals(tag)) {
            return new FragmentTabRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOARDING: {
          if ("layout/item_boarding_0".equals(tag)) {
            return new ItemBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIES: {
          if ("layout/item_categories_0".equals(tag)) {
            return new ItemCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPERLIST: {
          if ("layout/item_wallpaper_list_0".equals(tag)) {
            return new ItemWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_list is invalid. Received: " + tag);
        }
        // The last of the 31 cases. Adding a layout means adding a constant, a lookup entry, a
        // case here and a key in InnerLayoutIdLookup, all with the same "_0" tag string.
        case  LAYOUT_ITEMWALLPAPERLISTPREVIEW: {
          if ("layout/item_wallpaper_list_preview_0".equals(tag)) {
            return new ItemWallpaperListPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_list_preview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every known local id has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose content is several root views. A null or empty array returns null
   * at once. For a known layout, only the first view's tag is read and it must not be null. The
   * switch has no cases, so after that check the result is null for every layout of this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. "layout/activity_detail_0" yields
   * R.layout.activity_detail, while a null or unrecognised tag yields 0, which callers take to
   * mean "not from this module".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes first because unboxing a null Integer would throw NullPointerException.
    // A missing key therefore gives 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose table the JVM builds on the first call to convertBrIdToString, not when the
   * mapper class is loaded. It holds 15 names under ids 0 to 14.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 15 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 1 is put before id 0, but SparseArray keeps its keys sorted and searches by key, so the
      // order of the puts does not affect any lookup.
      sKeys.put(1, "SearchHistoryModel");
      sKeys.put(0, "_all");
      sKeys.put(2, "activityFeedback");
      sKeys.put(3, "categoriesModel");
      sKeys.put(4, "categoryActivity");
      sKeys.put(5, "detailActivity");
      sKeys.put(6, "detailViewModel");
      sKeys.put(7, "feedbackViewModel");
      sKeys.put(8, "homeFragment");
      sKeys.put(9, "mainActivity");
      sKeys.put(10, "mainViewModel");
      sKeys.put(11, "previewActivity");
      sKeys.put(12, "searchActivity");
      sKeys.put(13, "viewPager");
      sKeys.put(14, "wallpaperModel");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table, built by the JVM on the first call to
   * getLayoutId. Its keys must match, character for character, the tag strings tested in
   * getDataBinder, or a view that binds correctly would still report layout id 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 31 is only a sizing hint for the HashMap and has no effect on which keys are
     * found. Each of the 31 layouts is stored under one distinct tag string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key has the form "layout/" followed by the layout name and the suffix "_0", and maps
      // to that layout's R.layout id.
      sKeys.put("layout/activity_boarding_0", R.layout.activity_boarding);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_detail_live_0", R.layout.activity_detail_live);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_iap_0", R.layout.activity_iap);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_more_app_0", R.layout.activity_more_app);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_coming_soon_0", R.layout.dialog_coming_soon);
      sKeys.put("layout/dialog_option_wallpaper_0", R.layout.dialog_option_wallpaper);
      sKeys.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
      sKeys.put("layout/fragment_tab_abstract_0", R.layout.fragment_tab_abstract);
      sKeys.put("layout/fragment_tab_animal_0", R.layout.fragment_tab_animal);
      sKeys.put("layout/fragment_tab_black_and_white_0", R.layout.fragment_tab_black_and_white);
      sKeys.put("layout/fragment_tab_category_0", R.layout.fragment_tab_category);
      sKeys.put("layout/fragment_tab_city_scape_0", R.layout.fragment_tab_city_scape);
      sKeys.put("layout/fragment_tab_digital_art_0", R.layout.fragment_tab_digital_art);
      sKeys.put("layout/fragment_tab_favorite_0", R.layout.fragment_tab_favorite);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_live_0", R.layout.fragment_tab_live);
      sKeys.put("layout/fragment_tab_nature_0", R.layout.fragment_tab_nature);
      sKeys.put("layout/fragment_tab_recommend_0", R.layout.fragment_tab_recommend);
      sKeys.put("layout/item_boarding_0", R.layout.item_boarding);
      sKeys.put("layout/item_categories_0", R.layout.item_categories);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_wallpaper_list_0", R.layout.item_wallpaper_list);
      sKeys.put("layout/item_wallpaper_list_preview_0", R.layout.item_wallpaper_list_preview);
    }
  }
}
