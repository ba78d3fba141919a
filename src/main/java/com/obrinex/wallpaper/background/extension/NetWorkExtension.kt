/*
 * Reports whether the device has a network that is connected or connecting.
 */
package com.obrinex.wallpaper.background.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Returns false when there is no connectivity service or no active network.
 */
fun Context.isNetworkAvailable(): Boolean {
        var isConnected = false
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val info: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (info != null) {
                isConnected = info.isConnectedOrConnecting
            }

        }
        return isConnected
    }
