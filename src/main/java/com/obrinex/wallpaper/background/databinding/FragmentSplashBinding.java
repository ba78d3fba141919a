package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.SplashBinding;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.fragment_splash: the cross-fading backgrounds, the logo with its loading wave and the loading percentage. app.databinding.SplashBinding holds three of the views as backgroundImage, iconImage and logoImage.
 */
public abstract class FragmentSplashBinding extends SplashBinding {
  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final ImageView ivLogoName;

  @NonNull
  public final ImageView ivBG2;

  @NonNull
  public final ImageView ivLogoEco;

  @NonNull
  public final TextView tvLoadingPercent;

  protected FragmentSplashBinding(Object _bindingComponent,
      View _root,
      ImageView ivBG,
      ImageView ivIconApp,
      ImageView ivLogoName,
      ConstraintLayout rootLayout,
      ImageView ivBG2,
      ImageView ivLogoEco,
      TextView tvLoadingPercent) {
    super(_bindingComponent, _root, ivBG, ivIconApp, ivLogoName, rootLayout);
    this.ivBG = ivBG;
    this.ivIconApp = ivIconApp;
    this.ivLogoName = ivLogoName;
    this.ivBG2 = ivBG2;
    this.ivLogoEco = ivLogoEco;
    this.tvLoadingPercent = tvLoadingPercent;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
