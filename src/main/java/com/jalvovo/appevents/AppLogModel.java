package com.jalvovo.appevents;

import android.content.Context;

public class AppLogModel {

    // The second parameter is accepted but not used.
    public static void initialize(Context context, String host) {
        // Must run before any AppLogEvent call; repeated calls keep the first instance.
        AppLogEventFirebase.create(context);
    }

}
