/*
 * Abstract binding base that keeps five views in final public fields: an AppCompatImageView, a
 * ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and a TextView. A subclass maps the
 * layout and passes the views in. The constructor only stores them, so a null passed in stays
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BoardingTabBindingBase extends ViewDataBinding {
  public BoardingTabBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView ivNotConnect, ConstraintLayout layoutNotConnect,
      RecyclerView rvTabBoarding1, SwipeRefreshLayout swfLayout, TextView tvGoToSetting) {
    // The 0 is the number of observable local fields, the same as LOCAL_FIELD_COUNT, so the
    // library registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.ivNotConnect = ivNotConnect;
    this.layoutNotConnect = layoutNotConnect;
    this.rvTabBoarding1 = rvTabBoarding1;
    this.swfLayout = swfLayout;
    this.tvGoToSetting = tvGoToSetting;
  }

  public static final int LOCAL_FIELD_COUNT = 0;

  public final AppCompatImageView ivNotConnect;

  public final ConstraintLayout layoutNotConnect;

  public final RecyclerView rvTabBoarding1;

  public final SwipeRefreshLayout swfLayout;

  public final TextView tvGoToSetting;
}
