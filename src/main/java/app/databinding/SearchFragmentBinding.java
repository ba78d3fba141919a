/*
 * Holds direct references to the views of a search screen: a text input, a search frame, an
 * animation view, a linear layout, a tag container, and three numbered groups of a constraint
 * layout, an image and a RecyclerView. Callers find all fifteen views and pass them in. The final
 * fields are only read afterwards, and nothing here inflates or updates views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.util.customView.androidTextTag.TagContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout searchView;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TagContainerLayout tagContainer;

  /**
   * Parameters follow a different order from the fields. The input and search frame come right
   * after the root, then the images with the animation view among them, then the four layouts, the
   * three lists, and tagContainer last, so a caller must follow this signature.
   */
  public SearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input,
      @NonNull FrameLayout searchView, @NonNull ImageView firstImage,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ConstraintLayout firstLayout,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList,
      @NonNull TagContainerLayout tagContainer) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstLayout = firstLayout;
    this.firstList = firstList;
    this.input = input;
    this.linearLayout = linearLayout;
    this.lottieView = lottieView;
    this.searchView = searchView;
    this.secondImage = secondImage;
    this.secondLayout = secondLayout;
    this.secondList = secondList;
    this.thirdImage = thirdImage;
    this.thirdLayout = thirdLayout;
    this.thirdList = thirdList;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
