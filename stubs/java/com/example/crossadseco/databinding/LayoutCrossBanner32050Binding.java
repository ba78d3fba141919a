/*
 * STAND-IN for the private cross-promotion module com.example.crossadseco, which is not in the
 * tree and not served. Only the members the older version's screens call: the 320x50 cross banner
 * binding, bound onto the view that stands for the banner (viewAdsCross). Its views are looked up
 * by id in that view; where they are absent the fields are null.
 */
package com.example.crossadseco.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.crossadseco.R;

/** Stand-in: the cross banner's icon, app name, description, info button and click area. */
public final class LayoutCrossBanner32050Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final ImageView ivIcon;

    public final ImageView ivInfo;

    public final TextView tvDes;

    public final TextView tvNameApp;

    public final View viewCross;

    private LayoutCrossBanner32050Binding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivIcon = rootView.findViewById(R.id.ivIcon);
        this.ivInfo = rootView.findViewById(R.id.ivInfo);
        this.tvDes = rootView.findViewById(R.id.tvDes);
        this.tvNameApp = rootView.findViewById(R.id.tvNameApp);
        this.viewCross = rootView.findViewById(R.id.viewCross);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCrossBanner32050Binding bind(@NonNull View rootView) {
        return new LayoutCrossBanner32050Binding(rootView);
    }
}
