/*
 * Builds a view binding for a layout without the data binding runtime. bind looks up each required
 * child by id, and the constructor only stores the views it is given. The root must be a
 * FrameLayout and serves as both rootView and layoutAskRewards. Lookups run in a fixed order
 * inside a labeled block, and the first missing view ends the search with a NullPointerException
 * naming its resource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.wallpaper.background.R;

public final class RewardsDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final FrameLayout layoutAskRewards;

    @NonNull
    public final LinearLayoutCompat rewardsDialog;

    @NonNull
    public final AppCompatTextView tvPriceMonthly;

    @NonNull
    public final AppCompatTextView tvWatchAds;

    public RewardsDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgClose,
            @NonNull FrameLayout layoutAskRewards, @NonNull LinearLayoutCompat rewardsDialog,
            @NonNull AppCompatTextView tvPriceMonthly, @NonNull AppCompatTextView tvWatchAds) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.layoutAskRewards = layoutAskRewards;
        this.rewardsDialog = rewardsDialog;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvWatchAds = tvWatchAds;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // When built by bind, this is the same object as layoutAskRewards.
        return rootView;
    }

    @NonNull
    public static RewardsDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it names the one that was
        // missing.
        int id;
        missingId: {
            id = R.id.imgClose;
            // imgClose is checked before the root cast, so a missing imgClose gives a
            // NullPointerException even when the root is not a FrameLayout.
            AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            // The root serves as both rootView and layoutAskRewards. A root that is not a FrameLayout
            // throws ClassCastException here.
            FrameLayout root = (FrameLayout) rootView;
            id = R.id.rewardsDialog;
            LinearLayoutCompat rewardsDialog = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (rewardsDialog == null) {
                break missingId;
            }
            // tvBuy must exist for bind to succeed, but the constructor has no slot for it and it
            // is dropped.
            id = R.id.tvBuy;
            AppCompatTextView tvBuy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }
            id = R.id.tvPriceMonthly;
            AppCompatTextView tvPriceMonthly = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthly == null) {
                break missingId;
            }
            id = R.id.tvWatchAds;
            AppCompatTextView tvWatchAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWatchAds == null) {
                break missingId;
            }
            // Reached only when all five lookups found a view, and root fills both the rootView
            // and layoutAskRewards parameters.
            return new RewardsDialogBinding(root, imgClose, root, rewardsDialog,
                    tvPriceMonthly, tvWatchAds);
        }
        // For example, if tvPriceMonthly is absent, id still holds R.id.tvPriceMonthly at the
        // break, so its full resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
