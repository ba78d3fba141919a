/*
 * Binds the views of the menu_filter layout to typed fields. bind looks up twelve descendants of a
 * LinearLayout root by id and passes them to the private constructor, so every public field is
 * non-null once a binding exists. Both inflate overloads inflate the layout, optionally add it to
 * a parent, and then go through bind. A missing id stops with an exception that names the
 * resource, so a layout edit that drops or renames one of these views fails when the layout is
 * bound rather than later on a field access.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrinex.wallpaper.background.R;

/**
 * View binding for R.layout.menu_filter, the home screen's filter pop-up: new, trending, top of all time and random.
 */
public final class MenuFilterBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to LinearLayout, so the root element of
   * menu_filter must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView, LinearLayout and TextView fields each cover the same four names: New, Random,
   * TopOfAllTime and Trending.
   */
  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivRandom;

  @NonNull
  public final ImageView ivTopOfAllTime;

  @NonNull
  public final ImageView ivTrending;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llRandom;

  @NonNull
  public final LinearLayout llTopOfAllTime;

  @NonNull
  public final LinearLayout llTrending;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvTopOfAllTime;

  @NonNull
  public final TextView tvTrending;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private MenuFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew, @NonNull ImageView ivRandom, @NonNull ImageView ivTopOfAllTime, @NonNull ImageView ivTrending, @NonNull LinearLayout llNew, @NonNull LinearLayout llRandom, @NonNull LinearLayout llTopOfAllTime, @NonNull LinearLayout llTrending, @NonNull TextView tvNew, @NonNull TextView tvRandom, @NonNull TextView tvTopOfAllTime, @NonNull TextView tvTrending) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.ivRandom = ivRandom;
    this.ivTopOfAllTime = ivTopOfAllTime;
    this.ivTrending = ivTrending;
    this.llNew = llNew;
    this.llRandom = llRandom;
    this.llTopOfAllTime = llTopOfAllTime;
    this.llTrending = llTrending;
    this.tvNew = tvNew;
    this.tvRandom = tvRandom;
    this.tvTopOfAllTime = tvTopOfAllTime;
    this.tvTrending = tvTrending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against a container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the call returns the layout root rather than
    // the parent. Attaching is done by hand below, which keeps root pointing at the inflated view
    // that bind needs.
    View root = inflater.inflate(R.layout.menu_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, and a null result breaks out at once, so id ends up
    // holding the first missing view. For example, if ivNew and ivRandom are found but
    // ivTopOfAllTime is not, id holds R.id.ivTopOfAllTime when the code after the block runs.
    missingId: {
      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ivRandom;
      ImageView ivRandom = ViewBindings.findChildViewById(rootView, id);
      if (ivRandom == null) {
        break missingId;
      }

      id = R.id.ivTopOfAllTime;
      ImageView ivTopOfAllTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTopOfAllTime == null) {
        break missingId;
      }

      id = R.id.ivTrending;
      ImageView ivTrending = ViewBindings.findChildViewById(rootView, id);
      if (ivTrending == null) {
        break missingId;
      }

      id = R.id.llNew;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.llRandom;
      LinearLayout llRandom = ViewBindings.findChildViewById(rootView, id);
      if (llRandom == null) {
        break missingId;
      }

      id = R.id.llTopOfAllTime;
      LinearLayout llTopOfAllTime = ViewBindings.findChildViewById(rootView, id);
      if (llTopOfAllTime == null) {
        break missingId;
      }

      id = R.id.llTrending;
      LinearLayout llTrending = ViewBindings.findChildViewById(rootView, id);
      if (llTrending == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvRandom;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tvTopOfAllTime;
      TextView tvTopOfAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopOfAllTime == null) {
        break missingId;
      }

      id = R.id.tvTrending;
      TextView tvTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTrending == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new MenuFilterBinding((LinearLayout) rootView, ivNew, ivRandom, ivTopOfAllTime, ivTrending, llNew, llRandom, llTopOfAllTime, llTrending, tvNew, tvRandom, tvTopOfAllTime, tvTrending);
    }
    // getResourceName turns the numeric id into its package:id/name form, which gives the
    // exception message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
