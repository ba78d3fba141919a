package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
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
    VIEW_ID_TO_INDEX.put(R.id.groupBtnOption, 9);
    VIEW_ID_TO_INDEX.put(R.id.layoutAuthor, 10);
    VIEW_ID_TO_INDEX.put(R.id.tvTitle, 11);
    VIEW_ID_TO_INDEX.put(R.id.tvEmail, 12);
    VIEW_ID_TO_INDEX.put(R.id.tvAuthor, 13);
    VIEW_ID_TO_INDEX.put(R.id.tvWebsite, 14);
    VIEW_ID_TO_INDEX.put(R.id.tvCTAReport, 15);
  }

  /**
   * The -1 initializer is overwritten with 1 in the constructor before requestRebind() runs.
   */
  public long mDirtyFlags = -1L;

  public VideoDetailBinding(View view, DataBindingComponent bindingComponent) {
    // The length 16 must be one more than the highest index in VIEW_ID_TO_INDEX (15). Adding an id
    // means raising both.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_ID_TO_INDEX));
  }

  private VideoDetailBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (AVLoadingIndicatorView) bindings[3],
        (LottieAnimationView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[7],
        (ImageView) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[4],
        (PlayerView) bindings[1], (Group) bindings[9], (RelativeLayout) bindings[10],
        (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[11],
        (TextView) bindings[14]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding.
    view.setTag(R.id.dataBinding, this);
    // Written under the same lock that executeBindings() and hasPendingBindings() take.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Runs with mDirtyFlags already 1, so hasPendingBindings() reports true until executeBindings() clears it.
    requestRebind();
  }

  // No variables are bound; only the dirty flags are cleared.
  @Override
  protected final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * True while any bit is set, so both -1 and 1 count as pending.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
