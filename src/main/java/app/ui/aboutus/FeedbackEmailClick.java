/*
 * Click callback that opens an email composer with a preset recipient, subject and empty body, but
 * only when the fragment reports it is online. When offline, it shows a no-internet toast. Any
 * launch failure is recorded to Crashlytics.
 */
package app.ui.aboutus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obrinex.wallpaper.background.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;

public final class FeedbackEmailClick extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public FeedbackEmailClick(final SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.getContext();
        if (context != null) {
            // isOnline is read from the fragment as it is at click time; this handler never
            // refreshes it.
            boolean isOnline = fragment.isOnline;
            // The context must be a ViewComponentManager.FragmentContextWrapper, which is what the
            // Hilt base hands out from getContext; any other context type throws
            // ClassCastException here.
            Context wrapperContext = (ViewComponentManager.FragmentContextWrapper) context;
            if (isOnline) {
                try {
                    // SENDTO with a mailto URI limits the handlers to email apps. There is no
                    // resolveActivity check, so a missing app surfaces as an exception.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int purchaseCount = AppConfig.purchaseCount;
                    Intent email = intent.setData(Uri.parse("mailto:feedback@mail.example?subject= FeedBack Wallpaper &body= "));
                    wrapperContext.startActivity(email);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                ViewUtils.showToast(context, R.string.no_internet);
            }
        }
        return Unit.INSTANCE;
    }
}
