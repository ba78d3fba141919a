/*
 * Gives typed access to the views of the dialog_tutorial_permission_again layout through factories
 * that inflate it or wrap an already inflated view. Every path ends in ViewDataBinding with this
 * layout's id, and the short overloads only add DataBindingUtil.getDefaultComponent() as the
 * component. The views, among them a cancel text, a description and a go-to-settings text, are
 * passed in one constructor call to the base class, which keeps them.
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
import app.databinding.PermissionDialogBaseBinding;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.dialog_tutorial_permission_again. The views are held by app.databinding.PermissionDialogBaseBinding.
 */
public abstract class DialogTutorialPermissionAgainBinding extends PermissionDialogBaseBinding {
  /**
   * Protected constructor of an abstract class, so instances come from the static inflate and bind
   * methods.
   */
  protected DialogTutorialPermissionAgainBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout rootLayout,
      ImageView ivPermission,
      TextView tvCancel,
      TextView tvDesPermission,
      TextView tvGoToSetting,
      TextView tvGrantPermission) {
    super(_bindingComponent, _root, rootLayout, ivPermission, tvCancel, tvDesPermission, tvGoToSetting, tvGrantPermission);
  }

  @NonNull
  public static DialogTutorialPermissionAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogTutorialPermissionAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_tutorial_permission_again; root supplies layout params when non-null and
    // receives the view only if attachToRoot is true.
    return ViewDataBinding.<DialogTutorialPermissionAgainBinding>inflateInternal(inflater, R.layout.dialog_tutorial_permission_again, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTutorialPermissionAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogTutorialPermissionAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the result is unattached and has no layout params from a
    // container.
    return ViewDataBinding.<DialogTutorialPermissionAgainBinding>inflateInternal(inflater, R.layout.dialog_tutorial_permission_again, null, false, component);
  }

  public static DialogTutorialPermissionAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogTutorialPermissionAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding result; this holds only for a view inflated from
    // dialog_tutorial_permission_again.
    return (DialogTutorialPermissionAgainBinding)bind(component, view, R.layout.dialog_tutorial_permission_again);
  }
}
