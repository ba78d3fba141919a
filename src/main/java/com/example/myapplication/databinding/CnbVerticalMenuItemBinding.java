/*
 * View binding for the vertical menu item layout, holding its root and four required child views,
 * including a notification-count text. bind finds the children by ID in a fixed order and throws
 * as soon as one is absent. inflate adds the layout's views straight into the parent and binds the
 * parent, so the parent becomes the binding's root.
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
 * A view binding class for the views in {@code cnb_vertical_menu_item.xml}.
 */
public final class CnbVerticalMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cbnItemInternalContainer;

  @NonNull
  public final TextView cbnItemNotificationCount;

  @NonNull
  public final TextView cbnItemTitle;

  @NonNull
  public final BadgeImageView cnbItemIcon;

  private CnbVerticalMenuItemBinding(@NonNull View rootView,
      @NonNull LinearLayout cbnItemInternalContainer, @NonNull TextView cbnItemNotificationCount,
      @NonNull TextView cbnItemTitle, @NonNull BadgeImageView cnbItemIcon) {
    this.rootView = rootView;
    this.cbnItemInternalContainer = cbnItemInternalContainer;
    this.cbnItemNotificationCount = cbnItemNotificationCount;
    this.cbnItemTitle = cbnItemTitle;
    this.cnbItemIcon = cnbItemIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CnbVerticalMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbn_item_internal_container;
      LinearLayout cbnItemInternalContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbnItemInternalContainer == null) {
        break missingId;
      }

      id = R.id.cbn_item_notification_count;
      TextView cbnItemNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (cbnItemNotificationCount == null) {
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

      return new CnbVerticalMenuItemBinding(rootView, cbnItemInternalContainer,
          cbnItemNotificationCount, cbnItemTitle, cnbItemIcon);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; that
    // lookup can itself throw if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CnbVerticalMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cnb_vertical_menu_item, parent);
    return bind(parent);
  }
}
