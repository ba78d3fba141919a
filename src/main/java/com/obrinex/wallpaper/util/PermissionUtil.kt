/*
 * Keeps one permission helper per screen type in static slots and runs the runtime permission flow
 * for the activity it holds. A screen calls create with itself, reads its helper through the
 * matching getter, sets the callbacks, then calls requestPermissions. The result the activity
 * receives must be passed to permissionChange, which picks a callback. openAppSettings opens the
 * system page for this app.
 */
package com.obrinex.wallpaper.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.obrinex.wallpaper.ui.activity.detail.DetailActivity
import com.obrinex.wallpaper.ui.activity.detail_live.DetailLiveActivity
import com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity
import com.obrinex.wallpaper.ui.activity.main.MainActivity
import com.obrinex.wallpaper.ui.activity.preview.PreviewActivity

class PermissionUtil(activity: Activity?) {

    companion object {
        /**
         * permissionChange handles only results carrying this code, while requestPermissions sends
         * whatever code it is given.
         */
        @JvmStatic
        val RQCODE_READ_WRITE = 821
        @JvmStatic
        var permissionUtilMain: PermissionUtil? = null
        @JvmStatic
        var permissionUtilDetails: PermissionUtil? = null
        @JvmStatic
        var permissionUtilLive: PermissionUtil? = null
        @JvmStatic
        var permissionUtilFeedback: PermissionUtil? = null
        @JvmStatic
        var permissionUtilPreview: PermissionUtil? = null

        @JvmStatic
        fun create(activity: Activity) {
            // An existing slot is never replaced, so remove must run for a screen type before
            // create can bind a newer activity of that type; an activity matching none of the five
            // types is ignored.
            when (activity) {
                is DetailActivity -> {
                    if (permissionUtilDetails == null) {
                        permissionUtilDetails = PermissionUtil(activity)
                    }
                }
                is PreviewActivity -> {
                    if (permissionUtilPreview == null) {
                        permissionUtilPreview = PermissionUtil(activity)
                    }
                }
                is FeedbackActivity -> {
                    if (permissionUtilFeedback == null) {
                        permissionUtilFeedback = PermissionUtil(activity)
                    }
                }
                is MainActivity -> {
                    if (permissionUtilMain == null) {
                        permissionUtilMain = PermissionUtil(activity)
                    }
                }
                is DetailLiveActivity -> {
                    if (permissionUtilLive == null) {
                        permissionUtilLive = PermissionUtil(activity)
                    }
                }
            }
        }

        @JvmStatic
        val inMain get() = permissionUtilMain

        @JvmStatic
        val inDetails get() = permissionUtilDetails

        @JvmStatic
        val inLive get() = permissionUtilLive

        @JvmStatic
        val inPreview get() = permissionUtilPreview

        @JvmStatic
        val inFeedback get() = permissionUtilFeedback

        /**
         * Clears the slot for the activity's type whether or not the slot holds this very
         * activity.
         */
        @JvmStatic
        fun remove(activity: Activity) {
            when (activity) {
                is DetailActivity -> {
                    permissionUtilDetails = null
                }
                is PreviewActivity -> {
                    permissionUtilPreview = null
                }
                is FeedbackActivity -> {
                    permissionUtilFeedback = null
                }
                is MainActivity -> {
                    permissionUtilMain = null
                }
                is DetailLiveActivity -> {
                    permissionUtilLive = null
                }
            }
        }
    }

    private var rqCode = -1
    var activity: Activity? = null
    /**
     * A callback left null makes its outcome silent.
     */
    var onAllow: (() -> Unit)? = null
    var onDenied: (() -> Unit)? = null
    var onAskAgain: (() -> Unit)? = null

    init {
        this.activity = activity
    }

    fun requestPermissions(code: Int, vararg permission: String) {
        // With no permissions there is nothing to check, so neither a request nor onAllow happens.
        if (permission.isEmpty()) {
            return
        }

        // Every permission must already be granted for onAllow to fire without a prompt; one
        // missing permission sends the whole array to the request, granted ones included.
        var isGranted = true
        for (item in permission) {
            isGranted = isGranted && isPermission(item)
        }

        if (!isGranted) {
            activity?.requestPermissions(permission, code)
        } else {
            onAllow?.invoke()
        }
    }

    fun permissionChange(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for any other request code are ignored.
        if (requestCode == RQCODE_READ_WRITE
        ) {

            if (permissions.isEmpty()) {
                return
            }

            // Only the first permission's result decides, so with the first granted and the second
            // refused onAllow still runs.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onAllow?.invoke()
            } else {
                // After a plain refusal the system returns true here and onDenied fires; once
                // further prompts are blocked it returns false, which routes to onAskAgain.
                if (hasPermissionRationale(permissions[0])) {
                    onDenied?.invoke()
                } else {
                    onAskAgain?.invoke()
                }
            }
        }
    }

    private fun isPermission(permission: String?): Boolean {
        if (permission != null) {
            // Without an activity the comparison is against null, so the permission counts as not
            // granted.
            return activity?.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    private fun hasPermissionRationale(permission: String?): Boolean {
        val activity = this.activity
        var rationale: Boolean? = null
        if (activity != null && permission != null) {
            rationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
        return rationale!!
    }

    /**
     * The settings page opens in a new task.
     */
    fun openAppSettings(rQcode: Int) {
        this.rqCode = rQcode
        val myAppSettings = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                "package:" + activity?.packageName
            )
        )
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT)
        myAppSettings.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity?.startActivity(myAppSettings)
    }

    fun onResume() {

    }

}
