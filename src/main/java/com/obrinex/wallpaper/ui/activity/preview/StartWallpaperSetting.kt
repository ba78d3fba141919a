/*
 * Starts applying the wallpaper from the preview screen: it clears countError, hides the back
 * button behind the loading layout, runs a one-second progress counter, fades in the progress bar,
 * then passes the bitmap and chosen action to WallpaperUtil.setWallpaperRx.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.os.CountDownTimer
import com.obrinex.wallpaper.background.extension.invisible
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.util.WallpaperUtil
import com.obrinex.wallpaper.background.util.customView.viewanimator.ViewAnimator
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption

private suspend fun PreviewActivity.startWallpaperSetting(typeActionInOption: TypeActionInOption) {
    countError = 0
    binding?.apply {
        ivBack.invisible()
        layoutLoading.visible()
    }
    time = object : CountDownTimer(1000, 1) {
        override fun onFinish() {
            binding?.textProgress?.text = "99%"
        }

        override fun onTick(millisUntilFinished: Long) {
            binding?.apply {
                progressBar.visible()
                // Elapsed milliseconds divided by 10 maps the one-second timer onto 0–100, e.g.
                // 400 ms left gives 60.
                val per = ((1000 - millisUntilFinished) / 10)
                // A reading of 100 is shown as 99%, matching onFinish, so the counter never reads
                // complete.
                if (per == 100L) {
                    textProgress.text = "99%"
                } else {
                    textProgress.text = "$per%"
                }
            }
        }
    }
    time?.start()

    ViewAnimator.animate(binding?.progressBar)
        .fadeIn()
        .duration(250)
        .start()

    WallpaperUtil.setWallpaperRx(
        this,
        bitmap,
        typeActionInOption,
    )
}
