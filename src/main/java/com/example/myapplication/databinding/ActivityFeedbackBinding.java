/*
 * Exposes the views of the activity_feedback layout as typed fields and carries two bindable
 * variables, a FeedbackViewModel and a FeedbackActivity. Each variable is read through a getter
 * here and written through an abstract setter that a concrete subclass supplies. The static
 * inflate methods inflate R.layout.activity_feedback, and bind wraps an existing view of that
 * layout. Both go through the data binding library, which then calls the protected constructor to
 * store the views.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.myapplication.R;
import com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity;
import com.obrinex.wallpaper.ui.activity.feedback.FeedbackViewModel;

/**
 * Binding for activity_feedback: its views by field, in the generated (alphabetical) order.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the constructor, so each keeps referring to the
   * same view.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final AppCompatTextView btnTAgNotWorking;

  @NonNull
  public final AppCompatTextView btnTAgSlowLoading;

  @NonNull
  public final AppCompatTextView btnTagCrash;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivRemoveImage;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected FeedbackViewModel mFeedbackViewModel;

  /**
   * Holds the FeedbackActivity variable under the name activityFeedback, which is the name its
   * setter and getter use.
   */
  @Bindable
  protected FeedbackActivity mActivityFeedback;

  /**
   * Views are stored by position. btnTAgNotWorking, btnTAgSlowLoading, btnTagCrash and tvTitle are
   * all AppCompatTextView, and five parameters are plain TextView. So argument order, not type,
   * decides which view each field receives.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSend, AppCompatTextView btnTAgNotWorking, AppCompatTextView btnTAgSlowLoading, AppCompatTextView btnTagCrash, ConstraintLayout constraintLayout, EditText edtContent, ImageView ivAvatar, AppCompatImageView ivBack, ImageView ivRemoveImage, TextView textView13, TextView textView14, TextView textView15, TextView textView16, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnTAgNotWorking = btnTAgNotWorking;
    this.btnTAgSlowLoading = btnTAgSlowLoading;
    this.btnTagCrash = btnTagCrash;
    this.constraintLayout = constraintLayout;
    this.edtContent = edtContent;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivRemoveImage = ivRemoveImage;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvTitle = tvTitle;
  }

  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  public abstract void setActivityFeedback(@Nullable FeedbackActivity activityFeedback);

  @Nullable
  public FeedbackActivity getActivityFeedback() {
    return mActivityFeedback;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was registered. With
    // attachToRoot true, root must be a non-null parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Deprecated in favour of the component-free overload. inflateInternal inflates
    // R.layout.activity_feedback and returns the binding typed as this class.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent and no attaching: the caller adds getRoot() to the screen itself.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, Object component) {
    // Passing the layout id lets the generated mapper create the binding for activity_feedback
    // over this view. The cast narrows the general ViewDataBinding result.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
