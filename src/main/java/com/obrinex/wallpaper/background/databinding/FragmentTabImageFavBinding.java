/*
 * Offers typed inflate and bind entry points for the image favourites layout, and also keeps four
 * of its views in public fields. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the Object-component overloads. Those call
 * ViewDataBinding.inflateInternal, or the inherited bind, with R.layout.fragment_tab_image_fav.
 * The constructor hands all five views to the parent class and then stores four of them again
 * here.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.RecyclerTabBindingBase;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.fragment_tab_image_fav, the image favourites tab. app.databinding.RecyclerTabBindingBase holds the same views as ivNotConnect, layoutNotConnect, rvTab, swfLayout and tvGoToSetting.
 */
public abstract class FragmentTabImageFavBinding extends RecyclerTabBindingBase {
  /**
   * Set once in the constructor to the same object the parent receives as its first view argument.
   */
  @NonNull
  public final AppCompatImageView ivEmptyFav;

  @NonNull
  public final ConstraintLayout layoutEmptyFav;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvGoToHome;

  /**
   * The parameter order must match both the positional super call and the field assignments below.
   */
  protected FragmentTabImageFavBinding(Object _bindingComponent,
      View _root,
      AppCompatImageView ivEmptyFav,
      ConstraintLayout layoutEmptyFav,
      RecyclerView rvCategory,
      SwipeRefreshLayout swfLayout,
      TextView tvGoToHome) {
    // The same view objects go to the parent and to these fields, so either path reaches the same
    // views. swfLayout is kept only by the parent.
    super(_bindingComponent, _root, ivEmptyFav, layoutEmptyFav, rvCategory, swfLayout, tvGoToHome);
    this.ivEmptyFav = ivEmptyFav;
    this.layoutEmptyFav = layoutEmptyFav;
    this.rvCategory = rvCategory;
    this.tvGoToHome = tvGoToHome;
  }

  @NonNull
  public static FragmentTabImageFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params. When attachToRoot is true, the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTabImageFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the component passed through untouched, and the
    // result is typed to this class.
    return ViewDataBinding.<FragmentTabImageFavBinding>inflateInternal(inflater, R.layout.fragment_tab_image_fav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabImageFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTabImageFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root to a container.
    return ViewDataBinding.<FragmentTabImageFavBinding>inflateInternal(inflater, R.layout.fragment_tab_image_fav, null, false, component);
  }

  public static FragmentTabImageFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTabImageFavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class requires view to be the root of an inflated fragment_tab_image_fav.
    return (FragmentTabImageFavBinding)bind(component, view, R.layout.fragment_tab_image_fav);
  }
}
