/*
 * Binds the settings layout by looking up each required child by id once and keeping them in final
 * fields. A caller gets an instance either from inflate, which inflates the layout and then binds
 * it, or from bind on a view it already has. bind checks the ids in a fixed order and throws on
 * the first one that is missing, so every field of a returned binding is non-null. The constructor
 * is private, so bind is the only place instances are made.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrinex.wallpaper.background.R;

/**
 * View binding for R.layout.fragment_tab_setting as the settings tab of the helper layer reads it: the app icon, remove-ads, the settings rows and about us. com.obrinex.wallpaper.background.databinding.FragmentTabSettingBinding binds the same layout.
 */
public final class FragmentTabSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutAboutUs;

  @NonNull
  public final RelativeLayout layoutCrossAppLock;

  @NonNull
  public final RelativeLayout layoutCrossVolumeBooster;

  @NonNull
  public final RelativeLayout layoutFanpage;

  @NonNull
  public final RelativeLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutMoreApp;

  @NonNull
  public final RelativeLayout layoutPolicy;

  @NonNull
  public final RelativeLayout layoutRateUs;

  /**
   * Unlike the other rows this one is a ConstraintLayout, so the id in the layout must sit on a
   * view of that type or the lookup's assignment fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutRemoveAds;

  @NonNull
  public final RelativeLayout layoutResetCategory;

  @NonNull
  public final RelativeLayout layoutShareApp;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentTabSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull RelativeLayout layoutAboutUs, @NonNull RelativeLayout layoutCrossAppLock, @NonNull RelativeLayout layoutCrossVolumeBooster, @NonNull RelativeLayout layoutFanpage, @NonNull RelativeLayout layoutFeedback, @NonNull RelativeLayout layoutMoreApp, @NonNull RelativeLayout layoutPolicy, @NonNull RelativeLayout layoutRateUs, @NonNull ConstraintLayout layoutRemoveAds, @NonNull RelativeLayout layoutResetCategory, @NonNull RelativeLayout layoutShareApp) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutCrossAppLock = layoutCrossAppLock;
    this.layoutCrossVolumeBooster = layoutCrossVolumeBooster;
    this.layoutFanpage = layoutFanpage;
    this.layoutFeedback = layoutFeedback;
    this.layoutMoreApp = layoutMoreApp;
    this.layoutPolicy = layoutPolicy;
    this.layoutRateUs = layoutRateUs;
    this.layoutRemoveAds = layoutRemoveAds;
    this.layoutResetCategory = layoutResetCategory;
    this.layoutShareApp = layoutShareApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so its root layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the root handed to
    // bind is the inflated layout itself. Inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_tab_setting, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search below rootView, so rootView must be the layout's own root, a
   * ConstraintLayout, for the cast in the return to succeed.
   */
  @NonNull
  public static FragmentTabSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that, once the block is left early, it still names the
    // view that was not found.
    missingId: {
      // Adding a required view means adding its lookup here in the same pattern and passing it to
      // the constructor.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutAboutUs;
      RelativeLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layoutCrossAppLock;
      RelativeLayout layoutCrossAppLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrossAppLock == null) {
        break missingId;
      }

      id = R.id.layoutCrossVolumeBooster;
      RelativeLayout layoutCrossVolumeBooster = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrossVolumeBooster == null) {
        break missingId;
      }

      id = R.id.layoutFanpage;
      RelativeLayout layoutFanpage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFanpage == null) {
        break missingId;
      }

      id = R.id.layoutFeedback;
      RelativeLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layoutMoreApp;
      RelativeLayout layoutMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreApp == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      RelativeLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutRateUs;
      RelativeLayout layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.layoutRemoveAds;
      ConstraintLayout layoutRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveAds == null) {
        break missingId;
      }

      id = R.id.layoutResetCategory;
      RelativeLayout layoutResetCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetCategory == null) {
        break missingId;
      }

      id = R.id.layoutShareApp;
      RelativeLayout layoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareApp == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups returned a view.
      return new FragmentTabSettingBinding((ConstraintLayout) rootView, ivIcon, layoutAboutUs, layoutCrossAppLock, layoutCrossVolumeBooster, layoutFanpage, layoutFeedback, layoutMoreApp, layoutPolicy, layoutRateUs, layoutRemoveAds, layoutResetCategory, layoutShareApp);
    }
    // For example, if layoutPolicy is absent, the exception message ends with the full resource
    // name of R.id.layoutPolicy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
