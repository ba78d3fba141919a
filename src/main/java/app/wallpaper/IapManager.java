/*
 * Holds process-wide billing state in static fields: the billing client and current activity read
 * by the billing listeners and by RestartTask, plus shared lists and a RestartTask.
 */
package app.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;

/**
 * Lint is suppressed because currentActivity keeps an Activity in a static field.
 */
@SuppressLint("StaticFieldLeak")
public final class IapManager {

    public final static String EMPTY_STRING = "";

    public static BillingClient billingClient;
    public static Activity currentActivity;


    public static final ArrayList<String> productDetailsCache = new ArrayList<>();
    public static final ArrayList pendingPurchases = new ArrayList<>();
    public static final RestartTask executor = new RestartTask(18);


    public interface BillingCallback {
        void onConnected();
    }
}
