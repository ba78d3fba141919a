/*
 * Static entry points that hand each event to the shared AppLogEventFirebase instance, so every
 * call fails until that instance has been created.
 */
package com.jalvovo.appevents;

import android.os.Bundle;

public class AppLogEvent {

    public static void logEventBundle(String event, Bundle bundle) {
        AppLogEventFirebase.get().logEventBundle(event, bundle);
    }

    public static void logEvent(String event) {
        AppLogEventFirebase.get().logEvent(event);
    }

    public static void logEvent(String event, String message) {
        AppLogEventFirebase.get().logEvent(event, message);
    }
}
