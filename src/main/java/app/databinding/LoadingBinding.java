/*
 * Base of a data-bound loading layout; it exposes no views and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  public LoadingBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
