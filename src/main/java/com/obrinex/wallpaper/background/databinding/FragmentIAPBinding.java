/*
 * Locates the premium screen's sixteen child views under one ConstraintLayout root and holds them
 * in final fields for the fragment to use. Both inflate overloads end in bind. bind looks each
 * view up by id in a fixed order and builds the binding only once all of them are found. The first
 * id that is absent turns into a NullPointerException naming that resource. getRoot returns the
 * same root view that was passed to bind.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrinex.wallpaper.background.R;

/**
 * View binding for R.layout.fragment_iap: the premium screen with its three plans (monthly, yearly, forever) and the buy button.
 */
public final class FragmentIAPBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCheckForever;

  @NonNull
  public final ImageView ivCheckMonthly;

  @NonNull
  public final ImageView ivCheckYearly;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ConstraintLayout layoutForever;

  @NonNull
  public final ConstraintLayout layoutMonthly;

  @NonNull
  public final ConstraintLayout layoutYearly;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCurrencyForever;

  @NonNull
  public final TextView tvCurrencyMonthly;

  @NonNull
  public final TextView tvCurrencyYearly;

  @NonNull
  public final TextView tvPriceForever;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceYearly;

  /**
   * Private so that bind is the only way in, and every argument has already been checked for null
   * there.
   */
  private FragmentIAPBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivCheckForever, @NonNull ImageView ivCheckMonthly, @NonNull ImageView ivCheckYearly, @NonNull ImageView ivDiamond, @NonNull ConstraintLayout layoutForever, @NonNull ConstraintLayout layoutMonthly, @NonNull ConstraintLayout layoutYearly, @NonNull TextView tvBuy, @NonNull TextView tvCurrencyForever, @NonNull TextView tvCurrencyMonthly, @NonNull TextView tvCurrencyYearly, @NonNull TextView tvPriceForever, @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceYearly) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCheckForever = ivCheckForever;
    this.ivCheckMonthly = ivCheckMonthly;
    this.ivCheckYearly = ivCheckYearly;
    this.ivDiamond = ivDiamond;
    this.layoutForever = layoutForever;
    this.layoutMonthly = layoutMonthly;
    this.layoutYearly = layoutYearly;
    this.tvBuy = tvBuy;
    this.tvCurrencyForever = tvCurrencyForever;
    this.tvCurrencyMonthly = tvCurrencyMonthly;
    this.tvCurrencyYearly = tvCurrencyYearly;
    this.tvPriceForever = tvPriceForever;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceYearly = tvPriceYearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout; no new container is made.
    return rootView;
  }

  @NonNull
  public static FragmentIAPBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached, and the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIAPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the inflater
    // returns the layout's own root rather than parent. bind relies on that to cast the result to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_iap, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIAPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. When a lookup fails and control leaves the block, id therefore
    // still holds the id of the view that was missing.
    missingId: {
      id = R.id.ivBack;
      // Searches beneath rootView for the id. A null result means the layout has no such view, and
      // control skips straight past the constructor call.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCheckForever;
      ImageView ivCheckForever = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckForever == null) {
        break missingId;
      }

      id = R.id.ivCheckMonthly;
      ImageView ivCheckMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMonthly == null) {
        break missingId;
      }

      id = R.id.ivCheckYearly;
      ImageView ivCheckYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckYearly == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.layoutForever;
      ConstraintLayout layoutForever = ViewBindings.findChildViewById(rootView, id);
      if (layoutForever == null) {
        break missingId;
      }

      id = R.id.layoutMonthly;
      ConstraintLayout layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layoutYearly;
      ConstraintLayout layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCurrencyForever;
      TextView tvCurrencyForever = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyForever == null) {
        break missingId;
      }

      id = R.id.tvCurrencyMonthly;
      TextView tvCurrencyMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyMonthly == null) {
        break missingId;
      }

      id = R.id.tvCurrencyYearly;
      TextView tvCurrencyYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyYearly == null) {
        break missingId;
      }

      id = R.id.tvPriceForever;
      TextView tvPriceForever = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceForever == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceYearly;
      TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentIAPBinding((ConstraintLayout) rootView, ivBack, ivBg, ivCheckForever, ivCheckMonthly, ivCheckYearly, ivDiamond, layoutForever, layoutMonthly, layoutYearly, tvBuy, tvCurrencyForever, tvCurrencyMonthly, tvCurrencyYearly, tvPriceForever, tvPriceMonthly, tvPriceYearly);
    }
    // getResourceName gives the full package:type/entry form. A layout lacking ivBg but having
    // ivBack therefore fails with a message ending in :id/ivBg.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the lookups stop at the first null in the
    // order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
