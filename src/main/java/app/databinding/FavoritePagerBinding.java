/*
 * Declares the typed view fields of a data-bound favourites pager: a ViewPager2 inside a
 * swipe-refresh layout, and an empty-state panel with an image and a text. A subclass maps the
 * views and passes them in, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FavoritePagerBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block, which is the same count passed to super below, because this
   * layout observes no fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ConstraintLayout layoutEmptyFav;

  @NonNull
  public final TextView tvGoToHome;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView ivEmptyFav;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FavoritePagerBinding(Object _bindingComponent, View _root,
      @NonNull AppCompatImageView ivEmptyFav, @NonNull ConstraintLayout layoutEmptyFav,
      @NonNull SwipeRefreshLayout swfLayout, @NonNull TextView tvGoToHome,
      @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.layoutEmptyFav = layoutEmptyFav;
    this.tvGoToHome = tvGoToHome;
    this.swfLayout = swfLayout;
    this.viewPager = viewPager;
    this.ivEmptyFav = ivEmptyFav;
  }
}
