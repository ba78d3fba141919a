package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;

public final class HomeTabBinding extends HomeTabBindingBase {
  // View id -> index in the bindings array.
  public static final SparseIntArray VIEW_ID_TO_INDEX;

  static {
    // tvNotConnect (5) and tvRetry (7) are mapped but have no field in the base. Slot 0 is the
    // FrameLayout root.
    VIEW_ID_TO_INDEX = new SparseIntArray();
    VIEW_ID_TO_INDEX.put(R.id.swfLayout, 1);
    VIEW_ID_TO_INDEX.put(R.id.rvTabHome, 2);
    VIEW_ID_TO_INDEX.put(R.id.layoutNotConnect, 3);
    VIEW_ID_TO_INDEX.put(R.id.ivNotConnect, 4);
    VIEW_ID_TO_INDEX.put(R.id.tvNotConnect, 5);
    VIEW_ID_TO_INDEX.put(R.id.tvGoToSetting, 6);
    VIEW_ID_TO_INDEX.put(R.id.tvRetry, 7);
  }

  public long mDirtyFlags = -1L;

  public HomeTabBinding(View view, c_2 bindingComponent) {
    // The length 8 is the highest index, 7, plus the root slot. The array must grow whenever an
    // index is added.
    this(view, bindingComponent, ViewDataBinding.L(view, 8, VIEW_ID_TO_INDEX));
  }

  private HomeTabBinding(View view, c_2 bindingComponent, Object[] bindings) {
    // Arguments follow the base constructor order. ivNotConnect is index 4 yet comes first.
    super(bindingComponent, view, (AppCompatImageView) bindings[4],
        (ConstraintLayout) bindings[3], (RecyclerView) bindings[2],
        (SwipeRefreshLayout) bindings[1], (TextView) bindings[6]);
    // Views without a field of their own; the casts only check their types.
    AppCompatTextView tvNotConnect = (AppCompatTextView) bindings[5];
    TextView tvRetry = (TextView) bindings[7];
    ((FrameLayout) bindings[0]).setTag(null);
    // Tags the root with this binding under R.id.dataBinding.
    view.setTag(R.id.dataBinding, this);
    // Written under the lock that H() and I() also take.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Runs with mDirtyFlags already 1.
    M();
  }

  // No variables are bound; only the dirty flags are cleared.
  @Override
  public final void H() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean I() {
    // True while any bit is set.
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }
}
