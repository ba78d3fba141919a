/*
 * View binding for the horizontal menu item layout, holding its root and three required child
 * views. bind looks each child up by ID in turn and fails on the first one that is missing.
 * inflate places the layout directly into the given parent and binds that parent, so getRoot
 * returns the parent itself.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.wallpaper.util.customView.animationTabLayout.view.BadgeImageView;
import com.example.myapplication.R;

import java.util.Objects;

/**
 * A view binding class for the views in {@code cnb_horizontal_menu_item.xml}.
 */
public final class CnbHorizontalMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cbnItemInternalContainer;

  @NonNull
  public final TextView cbnItemTitle;

  @NonNull
  public final BadgeImageView cnbItemIcon;

  private CnbHorizontalMenuItemBinding(@NonNull View rootView,
      @NonNull LinearLayout cbnItemInternalContainer, @NonNull TextView cbnItemTitle,
      @NonNull BadgeImageView cnbItemIcon) {
    this.rootView = rootView;
    this.cbnItemInternalContainer = cbnItemInternalContainer;
    this.cbnItemTitle = cbnItemTitle;
    this.cnbItemIcon = cnbItemIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CnbHorizontalMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbn_item_internal_container;
      LinearLayout cbnItemInternalContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbnItemInternalContainer == null) {
        break missingId;
      }

      id = R.id.cbn_item_title;
      TextView cbnItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbnItemTitle == null) {
        break missingId;
      }

      id = R.id.cnb_item_icon;
      BadgeImageView cnbItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cnbItemIcon == null) {
        break missingId;
      }

      return new CnbHorizontalMenuItemBinding(rootView, cbnItemInternalContainer, cbnItemTitle,
          cnbItemIcon);
    }
    // The ID is converted to its resource name so that the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CnbHorizontalMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cnb_horizontal_menu_item, parent);
    return bind(parent);
  }
}
