/*
 * Shows a permission-denied toast on the PermissionUtil's activity, with text taken from
 * MainActivity. Nothing happens when that activity is null.
 */
package com.obrinex.wallpaper.ui.activity.main

import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.util.PermissionUtil
import com.example.myapplication.R

internal class MainActivityPermisstion12(private val util: PermissionUtil, private val mainActivity: MainActivity) :
    () -> Any? {
    override fun invoke() = util.activity?.toast(mainActivity.getString(R.string.tv_permission_denied))
}
