/*
 * Provides two stateless helpers around PackageManager: one checks whether a package is installed,
 * and the other finds which package handles the system settings action.
 */
package com.obrinex.wallpaper.background.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.provider.Settings

object Utils {
    fun isPackageInstalled(
        packageName: String,
        packageManager: PackageManager
    ): Boolean {
        // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the next
        // line means the package is installed; other exceptions still propagate.
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getPackageSetting(context: Context): String {
        // This default is returned when no activity resolves the settings intent or the query
        // throws.
        var packageResolve = "com.android.settings"
        try {
            val intent = Intent(Settings.ACTION_SETTINGS)
            val mResolvesReminder: List<ResolveInfo> =
                context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (mResolvesReminder.isNotEmpty()) {
                // Only the first match is used, so with several handlers the order returned by
                // queryIntentActivities decides.
                val mReminder = mResolvesReminder[0]
                packageResolve = mReminder.activityInfo.packageName

            }
        } catch (e: Exception) {
        }
        return packageResolve
    }

}
