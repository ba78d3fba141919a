/*
 * Holds typed references to the ten views of the activity_iap layout and offers static entry
 * points that either inflate that layout or bind to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component, then route through
 * inflateInternal or bind with R.layout.activity_iap. Every path therefore ends in the protected
 * constructor of a concrete subclass.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

public abstract class ActivityIapBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBuy;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout lnContent;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvGoPremium;

    @NonNull
    public final TextView tvPriceBuy;

    @NonNull
    public final TextView tvPriceSaleOff;

    @NonNull
    public final ImageView tvSale50;

    /**
     * The view arguments come in alphabetical order of field name. Several share a type (four
     * TextViews, four ImageViews), so a subclass that swaps two would still compile but point
     * fields at the wrong views.
     */
    protected ActivityIapBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBuy,
            ImageView ivBack, ImageView ivBanner, ImageView ivBg, LinearLayout lnContent, TextView tvBack,
            TextView tvGoPremium, TextView tvPriceBuy, TextView tvPriceSaleOff, ImageView tvSale50) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBuy = clBuy;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivBg = ivBg;
        this.lnContent = lnContent;
        this.tvBack = tvBack;
        this.tvGoPremium = tvGoPremium;
        this.tvPriceBuy = tvPriceBuy;
        this.tvPriceSaleOff = tvPriceSaleOff;
        this.tvSale50 = tvSale50;
    }

    @NonNull
    public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller decides where the returned
        // root goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, root, attachToRoot, component);
    }

    public static ActivityIapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIapBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind call which layout the view must come from; the result
        // is cast to this type.
        return (ActivityIapBinding)bind(component, view, R.layout.activity_iap);
    }
}
