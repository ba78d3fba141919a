/*
 * STAND-IN for Google Mobile Ads (play-services-ads), which is not served here. It loads and
 * shows nothing: every load reports "failed to load" (no fill), so ad slots stay empty.
 */
package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in: the activity ads would be shown in; never started. */
public class AdActivity extends Activity {
}
