/*
 * Same pass-through as TransparentActivity, except the fallback target is SplashActivity. It
 * launches that activity only when EcoApplication tracks no current activity, then closes.
 */
package com.obrinex.wallpaper.ui.activity.transparent

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.wallpaper.EcoApplication
import com.obrinex.wallpaper.ui.activity.splash.SplashActivity

class TransparentActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No transition and a transparent window mean the user never sees this screen.
        overridePendingTransition(0, 0)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val currentAct = EcoApplication.get(this).currentActivity
        EcoApplication.get(this).currentActivityName
        EcoApplication.get(this).adsActivity
        // A null current activity leads to SplashActivity being started before finishing. If an
        // activity already exists, this one just finishes and the existing screen stays in front.
        if (currentAct == null) {
            startActivity(
                Intent(
                    this,
                    SplashActivity::class.java
                ))

            finish()
        } else {
            finish()
        }
    }
}
