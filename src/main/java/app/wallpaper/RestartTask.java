/*
 * Reads the static IapManager.currentActivity again at each step, so that field must be set before
 * run() is called, and the task acts on whatever activity the field holds at that moment.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * taskId 0 relaunches the app's launch intent and finishes the current activity. Any other value
 * does nothing.
 */
public final class RestartTask implements Runnable {
    public final int taskId;

    public RestartTask(int taskId) {
        this.taskId = taskId;
    }
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                Intent reviveIntent = null;
                Activity activity = IapManager.currentActivity;
                String packageName;
                // The package manager is asked only when the activity and its package name are
                // both present; otherwise reviveIntent stays null.
                if (activity != null && (packageName = activity.getPackageName()) != null && IapManager.currentActivity != null) {
                    PackageManager manager = IapManager.currentActivity.getPackageManager();
                    if (manager != null) {
                        reviveIntent = manager.getLaunchIntentForPackage(packageName);
                    }
                }
                if (reviveIntent != null) {
                    reviveIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                if (IapManager.currentActivity != null) {
                    // startActivity is issued before finish, while the stored activity is still
                    // alive.
                    IapManager.currentActivity.startActivity(reviveIntent);
                }
                if (IapManager.currentActivity != null) {
                    IapManager.currentActivity.finish();
                }
                return;
            default:
                return;
        }
    }
}
