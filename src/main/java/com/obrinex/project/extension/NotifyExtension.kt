/*
 * Holds a Context extension with a branch for API 26 and newer.
 */
package com.obrinex.project.extension

import android.content.Context
import android.os.Build

fun Context.createNotifyChannelStartService() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    }
}
