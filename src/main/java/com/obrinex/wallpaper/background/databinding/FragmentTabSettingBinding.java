/*
 * Holds typed references to the children of the layout R.layout.fragment_tab_setting so callers
 * can reach them without repeated lookups. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or by calling bind directly on a
 * view already inflated from that layout. bind looks up every child by resource id and throws
 * NullPointerException at the first one that is absent. If all are found, it hands them to the
 * private constructor. After that the instance only exposes final fields and the root, so it does
 * no further lookups.
 */
package com.obrinex.wallpaper.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.wallpaper.background.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree that bind received; inflating again yields a new binding rather than updating this one.
 */
public final class FragmentTabSettingBinding implements ViewBinding {
    /**
     * Root of the bound tree: the same object bind received, cast to ConstraintLayout, and the
     * value getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the child found in bind under the matching id, for example
     * imgRemoveAds from R.id.img_remove_ads. None can be null, because bind throws instead of
     * constructing the object while any lookup fails.
     */
    @NonNull
    public final ImageView imgRemoveAds;

    @NonNull
    public final ImageView imgXFa;

    @NonNull
    public final ImageView imgXFaC;

    /**
     * Declared as AppCompatImageView rather than ImageView, so the view at R.id.img_x_safety_ must
     * be that class or a subclass; otherwise bind's generic lookup throws ClassCastException at
     * the assignment.
     */
    @NonNull
    public final AppCompatImageView imgXSafety;

    /**
     * A CardView even though it shares the iv prefix with the image fields; changing the element
     * type at R.id.ivCardViewIcon in the layout requires changing this field too.
     */
    @NonNull
    public final CardView ivCardViewIcon;

    @NonNull
    public final ImageView ivFanpage;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final ImageView ivGetNotification;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivMoreApp;

    @NonNull
    public final ImageView ivPolicy;

    @NonNull
    public final ImageView ivRateUs;

    @NonNull
    public final ImageView ivResetCategory;

    @NonNull
    public final ImageView ivShareApp;

    @NonNull
    public final RelativeLayout layoutCrossAppLock;

    @NonNull
    public final RelativeLayout layoutCrossVolumeBooster;

    @NonNull
    public final RelativeLayout layoutFanpage;

    @NonNull
    public final RelativeLayout layoutFeedback;

    @NonNull
    public final RelativeLayout layoutGetNotification;

    @NonNull
    public final RelativeLayout layoutMoreApp;

    @NonNull
    public final RelativeLayout layoutPolicy;

    @NonNull
    public final RelativeLayout layoutRateUs;

    /**
     * The only child typed ConstraintLayout; the other layout fields are RelativeLayout, and each
     * declared type must match the element at that id.
     */
    @NonNull
    public final ConstraintLayout layoutRemoveAds;

    @NonNull
    public final RelativeLayout layoutResetCategory;

    @NonNull
    public final RelativeLayout layoutShareApp;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView tvMoreApp;

    @NonNull
    public final TextView tvRemoveAds;

    @NonNull
    public final TextView tvTryLite;

    @NonNull
    public final TextView tvTryWallpaper;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Private, so bind is the only way to build an instance; it just stores its arguments and
     * relies on bind having checked each one for null. Argument order must match the call at the
     * end of bind, since many parameters share a type and a swap would still compile.
     */
    private FragmentTabSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRemoveAds,
            @NonNull ImageView imgXFa, @NonNull ImageView imgXFaC, @NonNull AppCompatImageView imgXSafety,
            @NonNull CardView ivCardViewIcon, @NonNull ImageView ivFanpage, @NonNull ImageView ivFeedback,
            @NonNull ImageView ivGetNotification, @NonNull ImageView ivIcon, @NonNull ImageView ivMoreApp,
            @NonNull ImageView ivPolicy, @NonNull ImageView ivRateUs, @NonNull ImageView ivResetCategory,
            @NonNull ImageView ivShareApp, @NonNull RelativeLayout layoutCrossAppLock,
            @NonNull RelativeLayout layoutCrossVolumeBooster, @NonNull RelativeLayout layoutFanpage,
            @NonNull RelativeLayout layoutFeedback, @NonNull RelativeLayout layoutGetNotification,
            @NonNull RelativeLayout layoutMoreApp, @NonNull RelativeLayout layoutPolicy,
            @NonNull RelativeLayout layoutRateUs, @NonNull ConstraintLayout layoutRemoveAds,
            @NonNull RelativeLayout layoutResetCategory, @NonNull RelativeLayout layoutShareApp,
            @NonNull TextView textView, @NonNull TextView textView11, @NonNull TextView tvMoreApp,
            @NonNull TextView tvRemoveAds, @NonNull TextView tvTryLite, @NonNull TextView tvTryWallpaper,
            @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.imgRemoveAds = imgRemoveAds;
        this.imgXFa = imgXFa;
        this.imgXFaC = imgXFaC;
        this.imgXSafety = imgXSafety;
        this.ivCardViewIcon = ivCardViewIcon;
        this.ivFanpage = ivFanpage;
        this.ivFeedback = ivFeedback;
        this.ivGetNotification = ivGetNotification;
        this.ivIcon = ivIcon;
        this.ivMoreApp = ivMoreApp;
        this.ivPolicy = ivPolicy;
        this.ivRateUs = ivRateUs;
        this.ivResetCategory = ivResetCategory;
        this.ivShareApp = ivShareApp;
        this.layoutCrossAppLock = layoutCrossAppLock;
        this.layoutCrossVolumeBooster = layoutCrossVolumeBooster;
        this.layoutFanpage = layoutFanpage;
        this.layoutFeedback = layoutFeedback;
        this.layoutGetNotification = layoutGetNotification;
        this.layoutMoreApp = layoutMoreApp;
        this.layoutPolicy = layoutPolicy;
        this.layoutRateUs = layoutRateUs;
        this.layoutRemoveAds = layoutRemoveAds;
        this.layoutResetCategory = layoutResetCategory;
        this.layoutShareApp = layoutShareApp;
        this.textView = textView;
        this.textView11 = textView11;
        this.tvMoreApp = tvMoreApp;
        this.tvRemoveAds = tvRemoveAds;
        this.tvTryLite = tvTryLite;
        this.tvTryWallpaper = tvTryWallpaper;
        this.tvVersionName = tvVersionName;
    }

    /**
     * Narrowing the return type from View to ConstraintLayout lets callers use the root's layout
     * API without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent without attaching, so the root is created detached; with no parent,
     * LayoutInflater does not build layout params from the root element's layout_ attributes, and
     * whoever adds the root somewhere must supply them.
     */
    @NonNull
    public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout params.
        // Attaching happens below instead, because inflating with attachToRoot true would return
        // parent rather than the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_tab_setting, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout. The lookups run in field order and all
     * must succeed; the returned binding wraps rootView itself.
     */
    @NonNull
    public static FragmentTabSettingBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one leaves the block with its id set.
        int id;
        missingId: {
            // Each step sets id before its lookup, so when a break leaves the block, id still
            // names the view that failed.
            id = R.id.img_remove_ads;
            ImageView imgRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (imgRemoveAds == null) {
                break missingId;
            }

            id = R.id.img_x_fa;
            ImageView imgXFa = ViewBindings.findChildViewById(rootView, id);
            if (imgXFa == null) {
                break missingId;
            }

            id = R.id.img_x_fa_c;
            ImageView imgXFaC = ViewBindings.findChildViewById(rootView, id);
            if (imgXFaC == null) {
                break missingId;
            }

            id = R.id.img_x_safety_;
            AppCompatImageView imgXSafety = ViewBindings.findChildViewById(rootView, id);
            if (imgXSafety == null) {
                break missingId;
            }

            id = R.id.ivCardViewIcon;
            CardView ivCardViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCardViewIcon == null) {
                break missingId;
            }

            id = R.id.ivFanpage;
            ImageView ivFanpage = ViewBindings.findChildViewById(rootView, id);
            if (ivFanpage == null) {
                break missingId;
            }

            id = R.id.ivFeedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.ivGetNotification;
            ImageView ivGetNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivGetNotification == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivMoreApp;
            ImageView ivMoreApp = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreApp == null) {
                break missingId;
            }

            id = R.id.ivPolicy;
            ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicy == null) {
                break missingId;
            }

            id = R.id.ivRateUs;
            ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
            if (ivRateUs == null) {
                break missingId;
            }

            id = R.id.ivResetCategory;
            ImageView ivResetCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivResetCategory == null) {
                break missingId;
            }

            id = R.id.ivShareApp;
            ImageView ivShareApp = ViewBindings.findChildViewById(rootView, id);
            if (ivShareApp == null) {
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

            id = R.id.layoutGetNotification;
            RelativeLayout layoutGetNotification = ViewBindings.findChildViewById(rootView, id);
            if (layoutGetNotification == null) {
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

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.tvMoreApp;
            TextView tvMoreApp = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreApp == null) {
                break missingId;
            }

            // Field names are camel-case forms of the ids: tv_remove_ads becomes tvRemoveAds,
            // while ids that are already camel-case, such as tvMoreApp, keep their spelling.
            id = R.id.tv_remove_ads;
            TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAds == null) {
                break missingId;
            }

            id = R.id.tvTryLite;
            TextView tvTryLite = ViewBindings.findChildViewById(rootView, id);
            if (tvTryLite == null) {
                break missingId;
            }

            id = R.id.tvTryWallpaper;
            TextView tvTryWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (tvTryWallpaper == null) {
                break missingId;
            }

            id = R.id.tvVersionName;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned non-null. The cast of rootView happens
            // only here, so a root that is not a ConstraintLayout throws ClassCastException, and
            // only after every child was found.
            return new FragmentTabSettingBinding((ConstraintLayout) rootView, imgRemoveAds, imgXFa, imgXFaC, imgXSafety,
                    ivCardViewIcon, ivFanpage, ivFeedback, ivGetNotification, ivIcon, ivMoreApp, ivPolicy, ivRateUs,
                    ivResetCategory, ivShareApp, layoutCrossAppLock, layoutCrossVolumeBooster, layoutFanpage,
                    layoutFeedback, layoutGetNotification, layoutMoreApp, layoutPolicy, layoutRateUs, layoutRemoveAds,
                    layoutResetCategory, layoutShareApp, textView, textView11, tvMoreApp, tvRemoveAds, tvTryLite,
                    tvTryWallpaper, tvVersionName);
        }
        // Reached only through a break, so id holds the first missing view's id. getResourceName
        // returns "package:type/entry", giving for example "Missing required view with ID:
        // com.obrinex.wallpaper.background:id/ivIcon". It is thrown as NullPointerException, so
        // callers catching other exception types will not see it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
