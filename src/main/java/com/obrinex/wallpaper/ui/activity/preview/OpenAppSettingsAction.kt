/*
 * A callable object that opens app settings through the preview activity held by PermissionUtil,
 * yielding null when none is held.
 */
package com.obrinex.wallpaper.ui.activity.preview

import com.obrinex.wallpaper.util.PermissionUtil

object OpenAppSettingsAction : () -> Unit? {
    override fun invoke(): Unit? {
        val activity = PermissionUtil.inPreview
        return activity?.openAppSettings(PermissionUtil.RQCODE_READ_WRITE)
    }

}
