/*
 * Checks and requests the storage write permission from a Fragment, and opens this app's system
 * settings page from an Activity.
 */
package com.obrinex.project.extension

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

const val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE

/**
 * Returns true when the permission is already granted; otherwise it requests it and returns the
 * result of an immediate re-check.
 */
fun Fragment.checkRequiredPermissions(): Boolean {

    if (ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // The request is asynchronous: the user's answer reaches the activity's permission-result
        // callback under request code 10000.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(permission),
            10000
        )
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

fun Activity.openAppPermissionSetting() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri: Uri = Uri.fromParts("package", this.packageName, null)
    intent.data = uri
    // The result comes back to this activity's onActivityResult under Constants.APP_SETTING.
    this.startActivityForResult(intent, Constants.APP_SETTING)
}
