/*
 * Abstract data-binding base for the wallpaper option dialog layout, exposing nine views as public
 * final fields. Those fields are a close button, a button container with a text view, a radio
 * group with four radio buttons and a containing layout. Instances come only from the inflate and
 * bind factories, which hand the layout ID dialog_option_wallpaper to ViewDataBinding. The library
 * constructs the concrete binding and returns it as this type. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the deprecated one.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

public abstract class DialogOptionWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnNow;

  @NonNull
  public final AppCompatTextView ivNow;

  @NonNull
  public final RadioGroup radioOutputFormatGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final ConstraintLayout rlLayoutFilter;

  /**
   * Subclasses call this with the views already located and cast; each argument is stored in the
   * matching public field, and _localFieldCount goes to ViewDataBinding.
   */
  protected DialogOptionWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, LinearLayoutCompat btnNow, AppCompatTextView ivNow,
      RadioGroup radioOutputFormatGroup, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioButton rb4, ConstraintLayout rlLayoutFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNow = btnNow;
    this.ivNow = ivNow;
    this.radioOutputFormatGroup = radioOutputFormatGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rlLayoutFilter = rlLayoutFilter;
  }

  @NonNull
  public static DialogOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment, so the dialog's root view is returned detached
    // for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot controls whether the inflated layout is added to it or only
    // uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate overloads end here, with the dialog_option_wallpaper layout ID fixed so callers
    // cannot choose another layout.
    return ViewDataBinding.<DialogOptionWallpaperBinding>inflateInternal(inflater, R.layout.dialog_option_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogOptionWallpaperBinding>inflateInternal(inflater, R.layout.dialog_option_wallpaper, null, false, component);
  }

  public static DialogOptionWallpaperBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_option_wallpaper; the default component is filled in
    // before forwarding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionWallpaperBinding bind(@NonNull View view, Object component) {
    // The library call returns a general binding for this layout, which is cast back to this type.
    return (DialogOptionWallpaperBinding)bind(component, view, R.layout.dialog_option_wallpaper);
  }
}
