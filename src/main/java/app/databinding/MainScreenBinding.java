/*
 * Holds direct references to the views of a main screen layout: a close button, an image, a title,
 * a coordinator layout and a content frame. It also holds toolbar, which is a RecommendBinding
 * rather than a view. Callers pass all of them in already found, and the final fields are only
 * read afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecommendBinding toolbar;

  /**
   * Parameter order differs from field order, with toolbar third and titleText last.
   */
  public MainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull RecommendBinding toolbar,
      @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView imageView,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
