/*
 * Click callback that sends a home-to-about-us navigation action through
 * ViewUtils.popBackStackIfDestination with the home destination id, then returns Unit so it fits a
 * Kotlin (View) -> Unit listener slot.
 */
package app.ui.aboutus;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.obrinex.wallpaper.background.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ViewUtils;

public final class AboutUsNavigationClick extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public AboutUsNavigationClick(final SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The action and the home destination id go to ViewUtils together, and ViewUtils decides
        // whether the action runs from the current destination.
        ViewUtils.popBackStackIfDestination(
                fragment,
                new ActionOnlyNavDirections(R.id.action_homeFragment_to_aboutUsFragment),
                R.id.homeFragment
        );
        return Unit.INSTANCE;
    }
}
