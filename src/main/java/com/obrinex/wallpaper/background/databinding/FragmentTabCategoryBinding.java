/*
 * Gives typed access to the views of the fragment_tab_category layout through plain view binding,
 * with no data binding component. Both inflate overloads end in bind, which looks up each required
 * child of the root by ID. It builds the object only when all seven children are present, and
 * otherwise throws an exception naming the first missing ID. The root must be a ConstraintLayout,
 * since bind casts it to one and getRoot returns it as one.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.wallpaper.background.R;

public final class FragmentTabCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotConnect;

  @NonNull
  public final ConstraintLayout layoutNotConnect;

  @NonNull
  public final RecyclerView rvTabCategory;

  @NonNull
  public final SwipeRefreshLayout swfLayout;

  @NonNull
  public final TextView tvGoToSetting;

  @NonNull
  public final AppCompatTextView tvNotConnect;

  @NonNull
  public final TextView tvRetry;

  private FragmentTabCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNotConnect, @NonNull ConstraintLayout layoutNotConnect,
      @NonNull RecyclerView rvTabCategory, @NonNull SwipeRefreshLayout swfLayout,
      @NonNull TextView tvGoToSetting, @NonNull AppCompatTextView tvNotConnect,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivNotConnect = ivNotConnect;
    this.layoutNotConnect = layoutNotConnect;
    this.rvTabCategory = rvTabCategory;
    this.swfLayout = swfLayout;
    this.tvGoToSetting = tvGoToSetting;
    this.tvNotConnect = tvNotConnect;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters while the attaching
    // is done separately below. This way bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_tab_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the ID just tried. For
    // example, if ivNotConnect is found but layoutNotConnect is not, id is R.id.layoutNotConnect
    // and the exception names that resource.
    missingId: {
      id = R.id.ivNotConnect;
      AppCompatImageView ivNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivNotConnect == null) {
        break missingId;
      }

      id = R.id.layoutNotConnect;
      ConstraintLayout layoutNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotConnect == null) {
        break missingId;
      }

      id = R.id.rvTabCategory;
      RecyclerView rvTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvTabCategory == null) {
        break missingId;
      }

      id = R.id.swfLayout;
      SwipeRefreshLayout swfLayout = ViewBindings.findChildViewById(rootView, id);
      if (swfLayout == null) {
        break missingId;
      }

      id = R.id.tvGoToSetting;
      TextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSetting == null) {
        break missingId;
      }

      id = R.id.tvNotConnect;
      AppCompatTextView tvNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvNotConnect == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTabCategoryBinding((ConstraintLayout) rootView, ivNotConnect,
          layoutNotConnect, rvTabCategory, swfLayout, tvGoToSetting, tvNotConnect, tvRetry);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
