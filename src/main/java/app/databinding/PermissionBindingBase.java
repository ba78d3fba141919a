/*
 * Abstract binding base that stores four views from a subclass in final public fields: a
 * ConstraintLayout, an ImageView and two TextViews. It only keeps the references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBindingBase extends ViewDataBinding {
  public PermissionBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView ivPermission, TextView tvGrantPermission,
      TextView tvSkip) {
    // Zero observable local fields, so no change listeners are set up.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivPermission = ivPermission;
    this.tvGrantPermission = tvGrantPermission;
    this.tvSkip = tvSkip;
  }

  public final ConstraintLayout rootLayout;

  public final ImageView ivPermission;

  public final TextView tvGrantPermission;

  public final TextView tvSkip;
}
