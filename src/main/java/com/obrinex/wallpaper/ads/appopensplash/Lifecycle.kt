/*
 * Callbacks a component receives as an activity is created, destroyed, resumed or paused.
 */
package com.obrinex.wallpaper.ads.appopensplash

import android.app.Activity

interface Lifecycle {
    fun onCreate(activity: Activity?)
    fun onDestroy(activity: Activity?)
    fun onResume(activity: Activity?)
    fun onPause(activity: Activity?)
}
