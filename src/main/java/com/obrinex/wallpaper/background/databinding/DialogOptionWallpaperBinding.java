/*
 * Gives typed access to the views of the dialog_option_wallpaper layout through static factories
 * that either inflate that layout or wrap a view already inflated from it. Each short overload
 * fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes
 * the component as Object and calls ViewDataBinding. The constructor keeps nothing itself and
 * hands the component, the root and the views straight to the base class.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.FilterDialogBindingBase;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.dialog_option_wallpaper: the set-wallpaper / download-size options with their radio buttons and the confirm button. The views are held by app.databinding.FilterDialogBindingBase.
 */
public abstract class DialogOptionWallpaperBinding extends FilterDialogBindingBase {
  /**
   * Protected and the class is abstract, so callers get instances through inflate or bind rather
   * than by constructing one.
   */
  protected DialogOptionWallpaperBinding(Object _bindingComponent,
      View _root,
      LinearLayoutCompat btnNow,
      AppCompatTextView ivNow,
      LinearLayout layoutLockDownload4k,
      LinearLayout layoutLockDownloadFullHD,
      RadioGroup radioOutputFormatGroup,
      RadioButton rb1,
      RadioButton rb2,
      RadioButton rb3) {
    super(_bindingComponent, _root, btnNow, ivNow, layoutLockDownload4k, layoutLockDownloadFullHD, radioOutputFormatGroup, rb1, rb2, rb3);
  }

  @NonNull
  public static DialogOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent, so the result is the same as passing null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields this dialog; with attachToRoot
    // true the inflated tree is added to root, and a non-null root also supplies its layout
    // params.
    return ViewDataBinding.<DialogOptionWallpaperBinding>inflateInternal(inflater, R.layout.dialog_option_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root view gets no layout params from a parent and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOptionWallpaperBinding>inflateInternal(inflater, R.layout.dialog_option_wallpaper, null, false, component);
  }

  public static DialogOptionWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogOptionWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast relies on the view
    // having been inflated from dialog_option_wallpaper.
    return (DialogOptionWallpaperBinding)bind(component, view, R.layout.dialog_option_wallpaper);
  }
}
