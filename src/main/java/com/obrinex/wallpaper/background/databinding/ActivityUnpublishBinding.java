package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.ItemFavoriteBinding;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.activity_unpublish: the notice text and the continue button. app.databinding.ItemFavoriteBinding holds the same views as titleText, contentLayout and actionText.
 */
public abstract class ActivityUnpublishBinding extends ItemFavoriteBinding {
  @NonNull
  public final AppCompatTextView ivContinue;

  @NonNull
  public final AppCompatTextView tvContent;

  protected ActivityUnpublishBinding(Object _bindingComponent,
      View _root,
      AppCompatTextView ivContinue,
      ConstraintLayout rootLayout,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, ivContinue, rootLayout, tvContent);
    this.ivContinue = ivContinue;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityUnpublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUnpublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnpublishBinding>inflateInternal(inflater, R.layout.activity_unpublish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnpublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUnpublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnpublishBinding>inflateInternal(inflater, R.layout.activity_unpublish, null, false, component);
  }

  public static ActivityUnpublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUnpublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnpublishBinding)bind(component, view, R.layout.activity_unpublish);
  }
}
