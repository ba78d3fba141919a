/*
 * STAND-IN for the private cross-promotion module com.example.crossadseco, which is not in the
 * tree and not served. Only the members the older version's MoreAppPagingAdapter calls: one row of
 * the cross-promotion app list, built in code (icon, app name, description).
 */
package com.example.crossadseco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Stand-in: a horizontal row holding ivIcon, tvNameApp and tvDes. */
public final class LayoutItemCrossListAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvNameApp;

    @NonNull
    public final TextView tvDes;

    private LayoutItemCrossListAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvNameApp, @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNameApp = tvNameApp;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemCrossListAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView ivIcon = new ImageView(inflater.getContext());
        TextView tvNameApp = new TextView(inflater.getContext());
        TextView tvDes = new TextView(inflater.getContext());
        root.addView(ivIcon);
        root.addView(tvNameApp);
        root.addView(tvDes);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutItemCrossListAppBinding(root, ivIcon, tvNameApp, tvDes);
    }
}
