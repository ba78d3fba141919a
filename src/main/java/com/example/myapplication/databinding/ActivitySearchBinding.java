/*
 * Gives typed access to the activity_search layout's views. Among them are a search field, three
 * RecyclerViews, a tag container, and loading and empty-state layouts. It has one bindable
 * variable, a SearchActivity, and no view model. A concrete subclass must implement
 * setSearchActivity, and getSearchActivity returns the stored field. Creation goes through the
 * static inflate overloads, which inflate R.layout.activity_search, or through bind, which wraps
 * an existing view of that layout.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myapplication.R;
import com.obrinex.wallpaper.background.util.customView.androidTextTag.TagContainerLayout;
import com.obrinex.wallpaper.ui.activity.search.SearchActivity;
import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Binding for activity_search: its views by field, in the generated (alphabetical) order.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so each keeps referring to the same
   * view.
   */
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatImageView btClear;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * A ConstraintLayout Group: its visibility applies to all the views it references, so tags and
   * categories can be shown or hidden together.
   */
  @NonNull
  public final Group groupTagAndCategories;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutRecentlySearch;

  @NonNull
  public final ConstraintLayout layoutSearchBar;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHistorySearch;

  @NonNull
  public final RecyclerView rvWallpaperSearch;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  @NonNull
  public final TextView tvRecentlySearch;

  /**
   * Named view, like the bind methods' parameter. Those methods are static, so inside them view
   * always means the argument, never this field.
   */
  @NonNull
  public final View view;

  @Bindable
  protected SearchActivity mSearchActivity;

  /**
   * Views are assigned by position. There are three RecyclerViews, three ConstraintLayouts and two
   * AppCompatImageViews, so argument order, not type, decides which view lands in which field.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btBack, AppCompatImageView btClear, AppCompatEditText edtSearch, Group groupTagAndCategories, LinearLayoutCompat layoutEmpty, ConstraintLayout layoutLoading, ConstraintLayout layoutRecentlySearch, ConstraintLayout layoutSearchBar, CircularProgressBar progressBar, RecyclerView rvCategory, RecyclerView rvHistorySearch, RecyclerView rvWallpaperSearch, TagContainerLayout tagContainerLayout, TextView tvRecentlySearch, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btClear = btClear;
    this.edtSearch = edtSearch;
    this.groupTagAndCategories = groupTagAndCategories;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutRecentlySearch = layoutRecentlySearch;
    this.layoutSearchBar = layoutSearchBar;
    this.progressBar = progressBar;
    this.rvCategory = rvCategory;
    this.rvHistorySearch = rvHistorySearch;
    this.rvWallpaperSearch = rvWallpaperSearch;
    this.tagContainerLayout = tagContainerLayout;
    this.tvRecentlySearch = tvRecentlySearch;
    this.view = view;
  }

  public abstract void setSearchActivity(@Nullable SearchActivity searchActivity);

  @Nullable
  public SearchActivity getSearchActivity() {
    return mSearchActivity;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was registered. With
    // attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Deprecated in favour of the component-free overload. inflateInternal inflates
    // R.layout.activity_search and returns this type.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent and no attaching: the caller adds getRoot() to the screen itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, Object component) {
    // The layout id lets the generated mapper create the search binding over the given view. The
    // cast narrows the general result.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
