/*
 * Click callback that opens a fixed privacy-policy web page through a VIEW intent from the
 * fragment context. If no activity resolves the intent, it shows a toast instead. If the launch
 * still fails, the error goes to Crashlytics.
 */
package app.ui.aboutus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;

public final class PrivacyPolicyClick extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public PrivacyPolicyClick(final SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        final BaseHiltFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        final Context context = fragment.getContext();
        // With no context (fragment not attached) the click is ignored.
        if (context != null) {
            int purchaseCount = AppConfig.purchaseCount;
            Uri uri = Uri.parse("https://policy.example/privacy-policy/app");
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            // Unlike the social-page click, no NEW_TASK flag is added, so the launch relies on the
            // context the fragment supplies.
            final Intent intent = new Intent("android.intent.action.VIEW", uri);
            // The resolveActivity check turns the no-browser case into a toast instead of an
            // exception.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Handles a handler that disappears between the resolve check and the launch.
                    FirebaseCrashlytics.getInstance().recordException((Throwable) ex);
                }
            } else {
                ViewUtils.showToast(context, "You don't have any browser to open web page");
            }
        }
        return Unit.INSTANCE;
    }
}
