/*
 * Ignores the clicked View and writes one fixed info log line.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.util.Log
import android.view.View

internal object PreviewClickLogger : (View) -> Unit {
    override fun invoke(view: View) {
        Log.i("devtrace", "Line 342 onClickItem in PreviewActivity.kt: ")
    }
}
