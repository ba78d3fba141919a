/*
 * STAND-IN for takusemba spotlight (com.takusemba:spotlight), which is not served here. Only the
 * members the older version's MainActivity filter tutorial calls; the stand-in draws no overlay.
 */
package com.takusemba.spotlight;

/** Stand-in: called when a target starts and ends. */
public interface OnTargetListener {
    void onStarted();

    void onEnded();
}
