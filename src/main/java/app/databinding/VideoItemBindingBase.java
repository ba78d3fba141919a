/*
 * Abstract binding base that keeps a loading indicator and an ImageView passed in by a subclass in
 * final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public abstract class VideoItemBindingBase extends ViewDataBinding {
  public VideoItemBindingBase(Object _bindingComponent, View _root,
      AVLoadingIndicatorView aviLoading, ImageView ivThumb) {
    // Zero observable local fields, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.aviLoading = aviLoading;
    this.ivThumb = ivThumb;
  }

  public static final int LOCAL_FIELD_COUNT = 0;

  public final AVLoadingIndicatorView aviLoading;

  public final ImageView ivThumb;
}
