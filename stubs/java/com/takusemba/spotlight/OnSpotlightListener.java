/*
 * STAND-IN for takusemba spotlight (com.takusemba:spotlight), which is not served here. Only the
 * members the older version's MainActivity filter tutorial calls; the stand-in draws no overlay.
 */
package com.takusemba.spotlight;

/** Stand-in: called when the spotlight starts and ends. */
public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
