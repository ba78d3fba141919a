package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the header bar binding. Subclasses pass in the three views already cast to their types.
 */
public abstract class HeaderBarBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  static {
    // Kept at 0, the same count the constructor passes as the first argument to its super class.
    LOCAL_FIELD_COUNT = 0;
  }

  public HeaderBarBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat headerLayout, AppCompatImageView iconImage, AppCompatTextView titleText) {
    super(0, _root, _bindingComponent);
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
