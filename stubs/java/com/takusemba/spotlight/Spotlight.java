/*
 * STAND-IN for takusemba spotlight (com.takusemba:spotlight), which is not served here. Only the
 * members the older version's MainActivity filter tutorial calls; the stand-in draws no overlay.
 */
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;

/** Stand-in: built like the library's Spotlight; start() shows nothing and calls no listener. */
public class Spotlight {
    private Spotlight() {
    }

    /** Stand-in: does nothing (no overlay is drawn). */
    public void start() {
    }

    public static class Builder {
        public Builder(Activity activity) {
        }

        public Builder setTargets(List<Target> targets) {
            return this;
        }

        public Builder setBackgroundColorRes(int colorRes) {
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            return this;
        }

        public Builder setDuration(long duration) {
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            return this;
        }

        public Spotlight build() {
            return new Spotlight();
        }
    }
}
