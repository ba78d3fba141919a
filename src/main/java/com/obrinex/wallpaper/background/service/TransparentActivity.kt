/*
 * Starts the app without showing itself. With no animation and a transparent window, it opens
 * MainActivity when MyApplication reports no current activity, then finishes itself on both paths
 * so it never stays on the back stack.
 */
package com.obrinex.wallpaper.background.service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.wallpaper.background.MyApplication
import com.obrinex.wallpaper.background.ui.MainActivity

class TransparentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero for both animations turns off the transition, so nothing of this screen is seen
        // sliding in.
        overridePendingTransition(0, 0)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val context: Context = this
        // Opens the main screen only when no activity of the app is currently shown.
        if (MyApplication[context].currentActivity == null) {
            startActivity(Intent(context, MainActivity::class.java))
            finish()
        } else {
            finish()
        }
    }
}
