/*
 * Gives typed access to the views of the fragment_tab_boarding_1 layout through the data binding
 * library. The layout holds a list inside a swipe-to-refresh container and a not-connected panel
 * with an image, a message and two text actions. An instance comes from one of the inflate
 * overloads or from binding a view already inflated from that layout. The non-deprecated overloads
 * pass the library's default component on to the deprecated ones, which do the work.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;

@SuppressWarnings("all")
public abstract class FragmentTabBoarding1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNotConnect;

  @NonNull
  public final ConstraintLayout layoutNotConnect;

  @NonNull
  public final RecyclerView rvTabBoarding1;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  @NonNull
  public final TextView tvGoToSetting;

  @NonNull
  public final AppCompatTextView tvNotConnect;

  @NonNull
  public final TextView tvRetry;

  /**
   * Takes the child views the library has already found. The first three arguments go straight to
   * ViewDataBinding, and the rest are stored once in the matching final fields.
   */
  protected FragmentTabBoarding1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNotConnect, ConstraintLayout layoutNotConnect,
      RecyclerView rvTabBoarding1, SwipeRefreshLayout swfLayout, TextView tvGoToSetting,
      AppCompatTextView tvNotConnect, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotConnect = ivNotConnect;
    this.layoutNotConnect = layoutNotConnect;
    this.rvTabBoarding1 = rvTabBoarding1;
    this.swfLayout = swfLayout;
    this.tvGoToSetting = tvGoToSetting;
    this.tvNotConnect = tvNotConnect;
    this.tvRetry = tvRetry;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, so root must then be non-null.
   * With false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTabBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBoarding1Binding>inflateInternal(inflater, R.layout.fragment_tab_boarding_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBoarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentTabBoarding1Binding>inflateInternal(inflater, R.layout.fragment_tab_boarding_1, null, false, component);
  }

  public static FragmentTabBoarding1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBoarding1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_tab_boarding_1 layout. The library's
    // general binding result is cast to this type.
    return (FragmentTabBoarding1Binding)bind(component, view, R.layout.fragment_tab_boarding_1);
  }
}
