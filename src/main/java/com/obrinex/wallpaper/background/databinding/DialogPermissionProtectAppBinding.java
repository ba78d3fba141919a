/*
 * Gives typed access to the views of the dialog_permission_protect_app layout, either by inflating
 * it or by binding to a view already inflated from it. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that pass the
 * component as Object to ViewDataBinding. The constructor forwards the root layout, the image and
 * the grant and skip texts to the base class unchanged.
 */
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
import app.databinding.PermissionBindingBase;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.dialog_permission_protect_app. The views are held by app.databinding.PermissionBindingBase.
 */
public abstract class DialogPermissionProtectAppBinding extends PermissionBindingBase {
  /**
   * Only reachable from subclasses, so code outside obtains an instance through the static inflate
   * and bind methods.
   */
  protected DialogPermissionProtectAppBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout rootLayout,
      ImageView ivPermission,
      TextView tvGrantPermission,
      TextView tvSkip) {
    super(_bindingComponent, _root, rootLayout, ivPermission, tvGrantPermission, tvSkip);
  }

  @NonNull
  public static DialogPermissionProtectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPermissionProtectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view takes its layout params from root, and it is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogPermissionProtectAppBinding>inflateInternal(inflater, R.layout.dialog_permission_protect_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionProtectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPermissionProtectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<DialogPermissionProtectAppBinding>inflateInternal(inflater, R.layout.dialog_permission_protect_app, null, false, component);
  }

  public static DialogPermissionProtectAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPermissionProtectAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_permission_protect_app, because the base bind is
    // typed as ViewDataBinding.
    return (DialogPermissionProtectAppBinding)bind(component, view, R.layout.dialog_permission_protect_app);
  }
}
