/*
 * Permission and battery-optimization helpers for activities and fragments. They check the legacy
 * storage permission and permission grant results, and they open system settings screens. Request
 * paths either pass a permission or intent to a caller-supplied ActivityResultLauncher or call
 * startActivityForResult with a request code. Results therefore come back through that launcher or
 * through the activity's onActivityResult. The battery helpers first ask PowerManager whether the
 * app is already exempt, and they launch the exemption request only when it is not.
 */
package com.obrinex.wallpaper.background.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Request code that the launcher-free checkProtectApp passes to startActivityForResult;
 * onActivityResult must match it to recognise the return from the exemption screen.
 */
var ACTION_MANAGE_PROTECT_APP = 123

const val writeExternalPermission = "android.permission.WRITE_EXTERNAL_STORAGE"

fun Fragment.checkRequiredPermissions(
    resultLauncher: ActivityResultLauncher<String>,
    hasPermission: () -> Unit
) {
    // From Android 10 (Q) onward the callback runs at once with no storage check. Below that, it
    // runs only when the permission is already granted; otherwise the launcher's own result
    // handler has to carry on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        hasPermission()
    } else {
        val status = ContextCompat.checkSelfPermission(
            requireContext(),
            writeExternalPermission
        )

        if (status != PackageManager.PERMISSION_GRANTED) {
            resultLauncher.launch(writeExternalPermission)
        } else {
            hasPermission()
        }
    }
}

fun Activity.hasPermissionRationale(permission: String?): Boolean =
    permission?.let {
        ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            it
        )
    }!!

fun Activity.openAppPermissionSetting() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.fromParts("package", packageName, null)
    startActivityForResult(intent, Constants.APP_SETTING)
}

/**
 * Returns false at the first permission that is not granted. An empty array returns true without
 * touching activity, while a non-empty one needs a non-null activity.
 */
fun hasPermission(activity: Activity?, permissions: Array<String>): Boolean {
    for (index in permissions) {
        val result = ContextCompat.checkSelfPermission(activity!!, index)

        if (result != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }

    return true
}

/**
 * Applies the same rule to grant results from a request callback: every entry must be
 * PERMISSION_GRANTED, and an empty array counts as granted.
 */
fun checkGranted(grantResults: IntArray): Boolean {
    for (index in grantResults) {
        if (index != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }

    return true
}

/**
 * All exceptions from the service lookup or the launch are swallowed, so the caller gets no signal
 * in either case.
 */
fun Activity.checkProtectApp(resultLauncher: ActivityResultLauncher<Intent>) {
    try {
        val packageName: String = this.packageName
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            val intent = Intent()
            intent.action =
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse("package:$packageName")
            resultLauncher.launch(intent)
        }
    } catch (ex: Exception) {

    }
}

fun Activity.checkProtectApp() {
    try {
        val packageName: String = this.packageName
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            val intent = Intent()
            intent.action =
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse("package:$packageName")
            startActivityForResult(intent, ACTION_MANAGE_PROTECT_APP)
        }
    } catch (ex: Exception) {

    }
}

fun Activity.onlyCheckProtectApp(): Boolean {
    val packageName: String = this.packageName
    val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
    return pm.isIgnoringBatteryOptimizations(packageName)
}

fun isProtectApp(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
