/*
 * Abstract data binding class for the boarding screen: ActivityBoardingBindingImpl finds the views
 * and passes them to the protected constructor, which stores each in a public final field. Every
 * inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_boarding, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class has no variable setters, only views.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myapplication.R;

/**
 * Binding for activity_boarding: its views by field, in the generated (alphabetical) order.
 */
public abstract class ActivityBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBoarding;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final LinearLayout lnSkip;

  @NonNull
  public final RecyclerView rvCategoryBoarding;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final View viewBoarding;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ActivityBoardingBindingImpl passes 0.
   */
  protected ActivityBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBoarding, ImageView ivLoading, ConstraintLayout layoutNoConnection, LinearLayout lnSkip, RecyclerView rvCategoryBoarding, AppCompatTextView tvApply, View viewBoarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoarding = clBoarding;
    this.ivLoading = ivLoading;
    this.layoutNoConnection = layoutNoConnection;
    this.lnSkip = lnSkip;
    this.rvCategoryBoarding = rvCategoryBoarding;
    this.tvApply = tvApply;
    this.viewBoarding = viewBoarding;
  }

  @NonNull
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBoardingBinding>inflateInternal(inflater, R.layout.activity_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityBoardingBinding>inflateInternal(inflater, R.layout.activity_boarding, null, false, component);
  }

  public static ActivityBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardingBinding bind(@NonNull View view, Object component) {
    // For a view already inflated from activity_boarding; the layout id tells the binder which
    // binding class to create.
    return (ActivityBoardingBinding)bind(component, view, R.layout.activity_boarding);
  }
}
