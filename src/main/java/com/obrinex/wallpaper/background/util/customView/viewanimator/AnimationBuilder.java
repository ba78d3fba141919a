/*
 * Each property call adds one ObjectAnimator per view, all with the same values. duration and
 * start forward to the owning ViewAnimator, which reads animatorList when it starts.
 */
package com.obrinex.wallpaper.background.util.customView.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the animations of one group of views for a ViewAnimator.
 */
public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animatorList = new ArrayList<>();

    public AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    public AnimationBuilder property(String propertyName, float... values) {
        for (View view : views) {
            // For example, property("alpha", 0f, 1f) on three views adds three animators.
            animatorList.add(ObjectAnimator.ofFloat(view, propertyName, values));
        }
        return this;
    }

    /**
     * Grows the views by a tenth and back.
     */
    public AnimationBuilder pulse() {
        property("scaleX", 1f, 1.1f, 1f);
        // pulse adds two animators per view, one per axis.
        return property("scaleY", 1f, 1.1f, 1f);
    }

    /**
     * Fades the views in from fully transparent.
     */
    public AnimationBuilder fadeIn() {
        return property("alpha", 0f, 1f);
    }

    public AnimationBuilder duration(long duration) {
        // The duration belongs to the ViewAnimator, so it covers every builder in it, not only
        // this one.
        viewAnimator.duration(duration);
        return this;
    }

    public ViewAnimator start() {
        viewAnimator.start();
        return viewAnimator;
    }

    List<Animator> createAnimators() {
        // This is the live list, not a copy.
        return animatorList;
    }
}
