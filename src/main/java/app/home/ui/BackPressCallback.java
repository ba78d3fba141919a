/*
 * Handles back presses on the home fragment. Off the first pager page, a press returns to page 0.
 * On page 0, the first press shows a toast, sets wasAdRequested and launches the reset coroutine,
 * and a later press while the flag is still set finishes the activity.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;

import androidx.activity.OnBackPressedCallback;

import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.databinding.FragmentHomeBinding;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {
        public final HomeFragment fragment;

        public BackPressCallback(HomeFragment fragment) {
            // Passing true enables the callback from the moment it is created.
            super(true);
            this.fragment = fragment;
        }

        @Override
        public final void handleOnBackPressed() {
            FragmentHomeBinding b = fragment.binding;
            // The binding must exist when back is pressed; checkNotNull throws if the fragment's
            // view has been destroyed.
            Intrinsics.checkNotNull(b);
            if (b.viewPager.getCurrentItem() != 0) {
                FragmentHomeBinding b2 = fragment.binding;
                Intrinsics.checkNotNull(b2);
                b2.viewPager.setCurrentItem(0);
            } else {
                // Here wasAdRequested serves as the record that back was already pressed once on
                // page 0.
                if (fragment.wasAdRequested) {
                    Activity ctx = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, in which case
                    // nothing is finished.
                    if (ctx != null) {
                        ctx.finish();
                    }
                } else {
                    fragment.wasAdRequested = true;
                    Context ctx = fragment.requireContext();
                    String str = fragment.getResources().getString(R.string.please_click_back_again_to_exit);
                    Intrinsics.checkNotNullExpressionValue(str, "resources.getString(R.st…click_back_again_to_exit)");
                    ViewUtils.showToast(ctx, str);

                    DoubleBackResetCoroutineKt.launchDoubleBackReset(fragment);
                }
            }
        }
}
