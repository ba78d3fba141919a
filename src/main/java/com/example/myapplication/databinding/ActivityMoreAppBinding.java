/*
 * Declares the typed view handles for the more-apps screen layout and the static entry points that
 * create them. Each inflate overload ends in inflateInternal with R.layout.activity_more_app, and
 * each bind overload ends in the superclass bind with the same layout id. The short forms supply
 * DataBindingUtil's default component. The fields are final and are assigned once in the protected
 * constructor, which a concrete subclass calls with the views it has found.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.myapplication.R;

public abstract class ActivityMoreAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ConstraintLayout layoutNoConnection;

  @NonNull
  public final RecyclerView rvCross;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvRetry;

  /**
   * _localFieldCount is passed on to the superclass as the number of observed fields; the view
   * arguments are stored unchanged, each in the field of the same name.
   */
  protected ActivityMoreAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppCompatImageView ivIcon, AppCompatImageView ivInfo,
      ConstraintLayout layoutNoConnection, RecyclerView rvCross, SwipeRefreshLayout swRefresh,
      TextView textView, TextView textView2, TextView tvAd, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.layoutNoConnection = layoutNoConnection;
    this.rvCross = rvCross;
    this.swRefresh = swRefresh;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvAd = tvAd;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static ActivityMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent, so the returned root is
    // not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root there is
    // nothing to attach it to.
    return ViewDataBinding.<ActivityMoreAppBinding>inflateInternal(inflater, R.layout.activity_more_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAppBinding>inflateInternal(inflater, R.layout.activity_more_app, null, false, component);
  }

  @NonNull
  public static ActivityMoreAppBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against the activity_more_app layout id and narrows it to this
    // type.
    return (ActivityMoreAppBinding)bind(component, view, R.layout.activity_more_app);
  }
}
