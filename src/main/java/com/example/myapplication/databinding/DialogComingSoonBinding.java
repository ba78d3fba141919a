/*
 * Abstract data-binding base for the coming-soon dialog layout, exposing seven of its views as
 * public final fields. The factories pass the layout ID dialog_coming_soon to ViewDataBinding. The
 * library creates the concrete binding and returns it as this type. The non-deprecated overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones that take a
 * component explicitly.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

public abstract class DialogComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field tracking;
   * DialogComingSoonBindingImpl passes 0.
   */
  protected DialogComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ImageView imageView, AppCompatImageView ivCancel,
      ConstraintLayout layoutAll, TextView tvDes, TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.ivCancel = ivCancel;
    this.layoutAll = layoutAll;
    this.tvDes = tvDes;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by forwarding to the deprecated overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogComingSoonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is only used
    // as the parent for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComingSoonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogComingSoonBinding>inflateInternal(inflater, R.layout.dialog_coming_soon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogComingSoonBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogComingSoonBinding>inflateInternal(inflater, R.layout.dialog_coming_soon, null, false, component);
  }

  public static DialogComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComingSoonBinding bind(@NonNull View view, Object component) {
    // Binds a view that is already inflated from dialog_coming_soon; the result of the library
    // call is cast to this type.
    return (DialogComingSoonBinding)bind(component, view, R.layout.dialog_coming_soon);
  }
}
