/*
 * Declares the typed fields of a data-bound permission guide: two constraint layouts, an icon
 * image and a message text, each stored once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  public PermissionGuideBinding(Object _bindingComponent, View _root,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ImageView iconImage,
      TextView messageText) {
    // The 0 means the data-binding base tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }
}
