/*
 * animate makes a new ViewAnimator with its first builder. addAnimationBuilder adds more view
 * groups to the same run. Each start cancels the previous AnimatorSet and builds a new one from
 * every builder's animators.
 */
package com.obrinex.wallpaper.background.util.customView.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the animations built with animate(views)...: ViewAnimator.animate(v).pulse().duration(250)
 * .start(). All of them run together for one duration (3000 ms unless set).
 */
public class ViewAnimator {

    /**
     * This duration is in milliseconds.
     */
    private static final long DEFAULT_DURATION = 3000;

    private final List<AnimationBuilder> animationList = new ArrayList<>();
    private long duration = DEFAULT_DURATION;
    private AnimatorSet animatorSet;

    public static AnimationBuilder animate(View... views) {
        ViewAnimator viewAnimator = new ViewAnimator();
        return viewAnimator.addAnimationBuilder(views);
    }

    public AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder animationBuilder = new AnimationBuilder(this, views);
        animationList.add(animationBuilder);
        return animationBuilder;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator start() {
        // Cancelling first keeps a second start from overlapping the run already in progress.
        cancel();
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder animationBuilder : animationList) {
            // The builders keep their animators, so the same animator objects are played again on
            // each start.
            animators.addAll(animationBuilder.createAnimators());
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        // The set's duration overrides the duration of each animator in it.
        animatorSet.setDuration(duration);
        animatorSet.start();
        return this;
    }

    public void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
            // Clearing the field makes a second cancel do nothing.
            animatorSet = null;
        }
    }
}
