/*
 * Abstract binding base that stores five views in final public fields: an AppCompatImageView, a
 * ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and a TextView. A subclass maps the
 * layout and passes the views in. The constructor assigns them without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerTabBindingBase extends ViewDataBinding {
  public RecyclerTabBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView ivNotConnect, ConstraintLayout layoutNotConnect, RecyclerView rvTab,
      SwipeRefreshLayout swfLayout, TextView tvGoToSetting) {
    // The 0 is the observable local field count, equal to LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.ivNotConnect = ivNotConnect;
    this.layoutNotConnect = layoutNotConnect;
    this.rvTab = rvTab;
    this.swfLayout = swfLayout;
    this.tvGoToSetting = tvGoToSetting;
  }

  public static final int LOCAL_FIELD_COUNT = 0;

  public final AppCompatImageView ivNotConnect;

  public final ConstraintLayout layoutNotConnect;

  public final RecyclerView rvTab;

  public final SwipeRefreshLayout swfLayout;

  public final TextView tvGoToSetting;
}
