/*
 * Slide and fade helpers on each view's ViewPropertyAnimator. Slide-ins offset the view by its own
 * width or height and animate back to 0 with alpha 1; slide-outs animate to that offset with alpha
 * 0, then hide the view and reset alpha and translation so a slide-in can follow. view.animate()
 * returns one animator per view and setListener replaces its listener, so the latest call decides
 * the end action.
 */
package app.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationsKt {
    public static final void slideInFromRight(View view) {
        // Starts one width off to the right; before layout the width is 0 and nothing moves.
        // VISIBLE is only set at the end.
        view.setTranslationX(view.getWidth());

        view.animate()
                .translationX(0f)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        view.setVisibility(View.VISIBLE);
                        view.setAlpha(1f);
                    }
                });
    }

    public static final void slideOutRight(View view) {
        view.animate()
                .translationX(view.getWidth())
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        // GONE is applied only after the slide, so the view stays visible while
                        // moving out; alpha and translation are then reset for the next slide-in.
                        view.setVisibility(View.GONE);
                        view.setAlpha(1f);
                        view.setTranslationX(0f);
                    }
                });
    }

    public static final void slideInFromLeft(View view) {
        // The view is made visible at alpha 0 up front so the fade-in is seen;
        // ShowAfterAnimationListener confirms VISIBLE and alpha 1 at the end.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);

        // Before layout the width is 0, so the view would not move. The posted runnable reads the
        // width once the view has been measured.
        if (view.getWidth() > 0) {
            view.setTranslationX(-view.getWidth()); // Off-screen left

            view.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setListener(new ShowAfterAnimationListener(view));

        } else {
            // Not laid out yet, run once the view has been measured
            view.post(() -> {
                view.setTranslationX(-view.getWidth()); // Off-screen left
                view.animate()
                        .translationX(0f)
                        .alpha(1f)
                        .setListener(new ShowAfterAnimationListener(view));
            });
        }
    }

    public static final void slideOutLeft(View view, boolean invisible) {
        view.animate()
                .translationX(-view.getWidth())
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                                 @Override
                                 public void onAnimationEnd(Animator animation) {
                                     Intrinsics.checkNotNullParameter(animation, "animation");
                                     // true keeps the layout space with INVISIBLE; false uses GONE
                                     // so surrounding views can take the space.
                                     int visibility = invisible ? View.INVISIBLE : View.GONE;
                                     view.setVisibility(visibility);
                                     view.setAlpha(1f);
                                     view.setTranslationX(0f);
                                 }
                             }
                );
    }


    public static final void slideInFromTop(View view) {
        // The negative height places the view just above its slot; ViewVisibilityRunnable calls
        // this for every mode other than 0.
        view.setTranslationY(-view.getHeight());
        view.animate().translationY(0f).alpha(1f).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1f);
            }
        });

    }

    public static final void slideOutUp(ViewGroup view, boolean invisible) {
        view.animate()
                .translationY(-view.getHeight())
                .alpha(0f)
                .setListener(new HideUpAfterAnimationListener(view, invisible));
    }

    public static final void slideInFromBottom(View view) {
        // Starts one height below its slot; called directly or posted by
        // slideInFromBottomWhenReady, which first sets VISIBLE and alpha 0.
        view.setTranslationY(view.getHeight());
        view.animate()
                .translationY(0f)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        view.setVisibility(View.VISIBLE);
                        view.setAlpha(1f);
                    }
                });

    }

    public static final void showAndFadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.post(() -> {
                    // setListener(null) clears any end listener left on this view's animator by an
                    // earlier slide, which would otherwise hide the view or reset it when the fade
                    // ends.
                    view.animate()
                            .alpha(1f)
                            .setListener(null)
                            .start();
                }
        );
    }

    public static final void slideOutBottom(ViewGroup view) {
        // Slides down by its own height while fading; HideAfterAnimationListener then sets GONE
        // and resets alpha and translationY.
        view.animate()
                .translationY(view.getHeight())
                .alpha(0f)
                .setListener(new HideAfterAnimationListener(view));
    }

    public static final void slideInFromBottomWhenReady(ViewGroup view) {
        // The view is made visible at alpha 0 before the size check so it takes part in layout; a
        // GONE view is not measured, and the posted height would stay 0.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);

        if (view.getHeight() > 0) {
            // Already laid out, safe to run now
            slideInFromBottom(view);
        } else {
            view.post(() -> {
                        slideInFromBottom(view);
                    }
            );
        }
    }

}
