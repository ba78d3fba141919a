/*
 * Click callback that opens a fixed web page in an external viewer. It uses a VIEW intent started
 * from the fragment context. If no activity can handle the intent, it shows a toast instead; if
 * launching still fails, the error is recorded to Crashlytics.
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

import app.ui.util.ViewUtils;

public final class FacebookOpenClick extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public FacebookOpenClick(final SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        BaseHiltFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.getContext();
        // A detached fragment yields a null context, and then the click does nothing.
        if (context != null) {
            Uri uri = Uri.parse("https://www.facebook.com/ExamplePage");
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            final Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NEW_TASK is added, so the launch does not depend on the context being an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Checking resolveActivity first turns the no-handler case into a toast instead of an
            // exception.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Covers a handler that disappears between the resolve check and the launch.
                    FirebaseCrashlytics.getInstance().recordException((Throwable) ex);
                }
            } else {
                ViewUtils.showToast(context, "You don't have any browser to open web page");
            }
        }
        return Unit.INSTANCE;
    }
}
