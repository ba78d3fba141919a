/*
 * Abstract binding base between FragmentTabHomeBinding and a concrete binding. Its constructor
 * passes all seven views, including tvNotConnect and tvRetry, to the parent constructor. It then
 * keeps five of them in its own final fields. tvNotConnect and tvRetry get no field here, so code
 * holding this type reaches them only through the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obrinex.wallpaper.background.databinding.FragmentTabHomeBinding;

public abstract class HomeTabBindingBase extends FragmentTabHomeBinding {
  public HomeTabBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivNotConnect,
      ConstraintLayout layoutNotConnect, RecyclerView rvTabHome, SwipeRefreshLayout swfLayout,
      TextView tvGoToSetting, AppCompatTextView tvNotConnect, TextView tvRetry) {
    // The 0 after the root is the local field count, matching LOCAL_FIELD_COUNT. The views follow
    // the parent constructor's parameter order.
    super(_bindingComponent, _root, 0, ivNotConnect, layoutNotConnect, rvTabHome, swfLayout, tvGoToSetting,
        tvNotConnect, tvRetry);
    this.ivNotConnect = ivNotConnect;
    this.layoutNotConnect = layoutNotConnect;
    this.rvTabHome = rvTabHome;
    this.swfLayout = swfLayout;
    this.tvGoToSetting = tvGoToSetting;
  }

  public static final int LOCAL_FIELD_COUNT = 0;

  public final AppCompatImageView ivNotConnect;

  public final ConstraintLayout layoutNotConnect;

  public final RecyclerView rvTabHome;

  public final SwipeRefreshLayout swfLayout;

  public final TextView tvGoToSetting;
}
