package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public final class VideoDetailBinding extends VideoDetailBindingBase {
  // View id -> index in the bindings array.
  public static final SparseIntArray VIEW_ID_TO_INDEX;

  static {
    // Indices start at 1 because slot 0 of the bindings array is the root view, which is cast to
    // FrameLayout in the constructor.
    VIEW_ID_TO_INDEX = new SparseIntArray();
    VIEW_ID_TO_INDEX.put(R.id.playerView, 1);
    VIEW_ID_TO_INDEX.put(R.id.ivThumb, 2);
    VIEW_ID_TO_INDEX.put(R.id.aviLoading, 3);
    VIEW_ID_TO_INDEX.put(R.id.layoutOption, 4);
    VIEW_ID_TO_INDEX.put(R.id.ivLike, 5);
    VIEW_ID_TO_INDEX.put(R.id.ivApply, 6);
    VIEW_ID_TO_INDEX.put(R.id.ivDownload, 7);
    VIEW_ID_TO_INDEX.put(R.id.ivAuthor, 8);
  }

  /**
   * The -1 initializer is overwritten with 1 in the constructor before M() runs.
   */
  public long mDirtyFlags = -1L;

  public VideoDetailBinding(View view, c_2 bindingComponent) {
    // The length 9 must be one more than the highest index in VIEW_ID_TO_INDEX (8). Adding an id
    // means raising both.
    this(view, bindingComponent, ViewDataBinding.L(view, 9, VIEW_ID_TO_INDEX));
  }

  private VideoDetailBinding(View view, c_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (AVLoadingIndicatorView) bindings[3],
        (LottieAnimationView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[7],
        (ImageView) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[4],
        (PlayerView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding.
    view.setTag(R.id.dataBinding, this);
    // Written under the same lock that H() and I() take.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Runs with mDirtyFlags already 1, so I() reports true until H() clears it.
    M();
  }

  // No variables are bound; only the dirty flags are cleared.
  @Override
  public final void H() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * True while any bit is set, so both -1 and 1 count as pending.
   */
  @Override
  public final boolean I() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }
}
