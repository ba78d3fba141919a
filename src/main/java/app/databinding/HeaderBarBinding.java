/*
 * Declares the typed fields of a header bar binding with a clear image and a title, on top of an
 * inherited history item binding. The constructor forwards part of its views to that parent and
 * keeps the rest itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obrinex.wallpaper.background.databinding.ItemHistoryBinding;

public abstract class HeaderBarBinding extends ItemHistoryBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatTextView titleText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public HeaderBarBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat headerLayout, AppCompatImageView imgClear, AppCompatTextView titleText,
      AppCompatImageView appCompatImageView, ConstraintLayout csLayoutAll) {
    // titleText goes both to the parent and to this class's own field, so the two references name
    // the same view.
    super(_bindingComponent, _root, 0, appCompatImageView, csLayoutAll, titleText);
    this.headerLayout = headerLayout;
    this.imgClear = imgClear;
    this.titleText = titleText;
  }
}
