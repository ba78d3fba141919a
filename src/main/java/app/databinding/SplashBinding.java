/*
 * Declares the typed fields of a data-bound splash layout: a background image, an icon image, a
 * logo image and the root constraint layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameter order is background, icon, logo, root, so callers must keep iconImage before
   * logoImage.
   */
  public SplashBinding(Object _bindingComponent, View _root,
      ImageView backgroundImage, ImageView iconImage, ImageView logoImage,
      ConstraintLayout rootLayout) {
    // The 0 matches LOCAL_FIELD_COUNT, as this layout tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }
}
