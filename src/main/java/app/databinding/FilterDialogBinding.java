/*
 * Declares the typed view fields of a data-bound filter guide dialog: the root and guide layouts,
 * a filter view kept as a plain View, and an OK text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final View ivFilter;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FilterDialogBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, View ivFilter, ConstraintLayout layoutGuide, TextView tvOk) {
    // The 0 tells the data-binding base that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.layoutGuide = layoutGuide;
    this.ivFilter = ivFilter;
    this.tvOk = tvOk;
    this.rootLayout = rootLayout;
  }
}
