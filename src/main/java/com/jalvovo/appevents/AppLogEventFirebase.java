/*
 * Wraps one FirebaseAnalytics handle in a lazily created singleton and sends named events to it,
 * with a caller's bundle, a timestamp pair, or a single message string. create must run before
 * get, which throws a NullPointerException with its message while the instance is null. Each
 * logging method first stops with only a debug log line if the analytics handle is null.
 */
package com.jalvovo.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class AppLogEventFirebase {
    private static final String TAG = "Firebase";
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set once by create and never reset, so a later create with another context returns the first
     * instance.
     */
    public static AppLogEventFirebase instance;

    /**
     * Coroutine scope of pending log work; MainActivity cancels it when it is destroyed. Nothing here
     * sets it, so it stays null.
     */
    public kotlinx.coroutines.CoroutineScope scope;

    public static AppLogEventFirebase create(Context context) {
        if (instance == null) {
            instance = new AppLogEventFirebase(context);
        }
        return instance;
    }

    public static AppLogEventFirebase get() {
        Objects.requireNonNull(instance, "Please initTranslator AppLogEventFirebase on App Application!");
        return instance;
    }

    private AppLogEventFirebase(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEventBundle(String event, Bundle bundle) {
        if (checkNullLogger()) return;
        if (bundle != null) {
            mFirebaseAnalytics.logEvent(event, bundle);
        } else {
            mFirebaseAnalytics.logEvent(event, null);
        }
    }

    public void logEvent(String event) {
        if (checkNullLogger()) return;
        Log.d(TAG, "log: " + event);
        Bundle bundle = new Bundle();
        long timeLong = System.currentTimeMillis();
        bundle.putLong("time_long", timeLong);
        // Formats the same millisecond value stored as the long, so both parameters describe one
        // instant; a new formatter is built on every call.
        bundle.putString("time_string", new SimpleDateFormat("HH:mm:ss dd-MM-yyyy",
                                Locale.getDefault()).format(new Date(timeLong)));
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    public void logEvent(String event, String message) {
        if (checkNullLogger()) return;
        Log.d(TAG, "log: " + event + " | message=" + message);
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Returns true, after a debug log line, when the analytics handle is missing, so callers
     * return without sending.
     */
    private boolean checkNullLogger() {
        if (mFirebaseAnalytics == null) {
            Log.d(TAG, "checkLogger: NullPointerException");
            return true;
        }
        return false;
    }

}
