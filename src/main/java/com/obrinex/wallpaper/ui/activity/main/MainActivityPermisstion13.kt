/*
 * Opens app settings through PermissionUtil.inMain with RQCODE_READ_WRITE, and does nothing when
 * inMain is null.
 */
package com.obrinex.wallpaper.ui.activity.main

import com.obrinex.wallpaper.util.PermissionUtil

internal object MainActivityPermisstion13 : () -> Any? {
    override fun invoke() = PermissionUtil.inMain?.openAppSettings(PermissionUtil.RQCODE_READ_WRITE)

}
