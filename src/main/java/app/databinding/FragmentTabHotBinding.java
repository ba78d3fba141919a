package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obrinex.wallpaper.background.R;

/**
 * Binding for R.layout.fragment_tab_hot, the hot tab (its list keeps the id rvTabBoarding1). The views are held by BoardingTabBindingBase.
 */
public abstract class FragmentTabHotBinding extends BoardingTabBindingBase {
  protected FragmentTabHotBinding(Object _bindingComponent,
      View _root,
      AppCompatImageView ivNotConnect,
      ConstraintLayout layoutNotConnect,
      RecyclerView rvTabBoarding1,
      SwipeRefreshLayout swfLayout,
      TextView tvGoToSetting) {
    super(_bindingComponent, _root, ivNotConnect, layoutNotConnect, rvTabBoarding1, swfLayout, tvGoToSetting);
  }

  @NonNull
  public static FragmentTabHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTabHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHotBinding>inflateInternal(inflater, R.layout.fragment_tab_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTabHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHotBinding>inflateInternal(inflater, R.layout.fragment_tab_hot, null, false, component);
  }

  public static FragmentTabHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTabHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabHotBinding)bind(component, view, R.layout.fragment_tab_hot);
  }
}
