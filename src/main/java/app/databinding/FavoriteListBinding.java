/*
 * Holds direct references to the views of a refreshable list screen: a swipe-refresh container
 * around a RecyclerView, and an empty-state group made of an icon and a text. Callers find the
 * views first and pass them in. Afterwards the final fields are only read, and nothing here
 * inflates, updates or observes views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FavoriteListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatImageView iconEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameters run in a different order from the fields, with emptyText last, so a caller must
   * follow this signature.
   */
  public FavoriteListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconEmpty,
      @NonNull ConstraintLayout layoutEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.iconEmpty = iconEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
