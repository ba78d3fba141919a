/*
 * Opens search from the home screen. When the fragment has a context, a NavigateToSearchAction is
 * passed with the fragment's isOnline value to InputUtilsKt.runIfNetworkAvailable.
 */
package app.home.ui;

import android.content.Context;

import app.ui.util.InputUtilsKt;

import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSearchAction extends Lambda implements Function0 {
        public final HomeFragment fragment;

        public ShowSearchAction(HomeFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            HomeFragment fragment = this.fragment;
            Context context = fragment.getContext();
            // getContext returns null while the fragment is detached, and then nothing happens.
            if (context != null) {
                InputUtilsKt.runIfNetworkAvailable(context, this.fragment.isOnline, new NavigateToSearchAction (fragment));
            }
            return Unit.INSTANCE;
        }
}
