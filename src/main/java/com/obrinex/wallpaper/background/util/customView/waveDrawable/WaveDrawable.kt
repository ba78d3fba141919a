/*
 * Only progress decides how high the coloured part reaches. Level changes set it while no
 * indeterminate animator exists, otherwise the animator sets it. Each draw paints the whole image
 * in grey, clips to the region under the wave and paints it again in colour. While running, each
 * draw schedules frameRunnable 16 ms later, which advances waveOffset and invalidates, so the wave
 * scrolls. Frames are scheduled through the Drawable callback, so the drawable must be set on a
 * view for the wave to move.
 */
package com.obrinex.wallpaper.background.util.customView.waveDrawable

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.PI
import kotlin.math.sin

/**
 * Draws an image "filling up" like water: the part below a moving wave line is drawn in colour,
 * the rest in grey. The fill is the level (0..10000); in indeterminate mode it rises from 0 to 1
 * on its own, again and again, and every step is reported to the setPercentLoading listener.
 */
class WaveDrawable(context: Context, @DrawableRes imgRes: Int) : Drawable(), Animatable {

    /**
     * The !! throws if the resource cannot be loaded.
     */
    private val drawable: Drawable = ContextCompat.getDrawable(context, imgRes)!!
    /**
     * Saturation 0 turns the colours to grey.
     */
    private val grayFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    private val wavePath = Path()

    private var waveAmplitude = 0
    private var waveLength = 0
    /**
     * Pixels the wave shifts per frame. A value of 0 holds the wave still.
     */
    private var waveSpeed = 0
    private var waveOffset = 0
    private var progress = 0f
    private var running = false
    private var indeterminateAnimator: ValueAnimator? = null
    /**
     * Receives every progress value, a fraction from 0 to 1.
     */
    private var percentLoading: ((Float) -> Unit)? = null

    private val frameRunnable = object : Runnable {
        override fun run() {
            waveOffset += waveSpeed
            invalidateSelf()
        }
    }

    fun setWaveAmplitude(amplitude: Int) {
        waveAmplitude = amplitude
    }

    fun setWaveLength(length: Int) {
        waveLength = length
    }

    fun setWaveSpeed(speed: Int) {
        waveSpeed = speed
    }

    fun setPercentLoading(listener: (Float) -> Unit) {
        percentLoading = listener
    }

    fun setIndeterminate(indeterminate: Boolean) {
        // The old animator is cancelled first, so two animators never write progress.
        indeterminateAnimator?.cancel()
        indeterminateAnimator = null
        if (indeterminate) {
            indeterminateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = INDETERMINATE_MS
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                // The animator is linear over 5000 ms, so progress rises 0.2 per second and
                // restarts from 0 on each repeat.
                addUpdateListener { setProgress(it.animatedValue as Float) }
                start()
            }
            // This sets running so the frame loop starts. It returns at once if the drawable is
            // already running.
            start()
        } else {
            // Leaving indeterminate mode goes back to the current level, for example level 2500
            // gives 0.25.
            setProgress(level / MAX_LEVEL)
        }
    }

    private fun setProgress(value: Float) {
        progress = value
        percentLoading?.invoke(value)
        invalidateSelf()
    }

    override fun onLevelChange(level: Int): Boolean {
        // Levels are ignored while the indeterminate animator drives progress.
        if (indeterminateAnimator == null) setProgress(level / MAX_LEVEL)
        return true
    }

    override fun getIntrinsicWidth() = drawable.intrinsicWidth

    override fun getIntrinsicHeight() = drawable.intrinsicHeight

    override fun draw(canvas: Canvas) {
        val b = bounds
        drawable.bounds = b
        drawable.colorFilter = grayFilter
        drawable.draw(canvas)

        // The wave line sits at the fill height; below it the image keeps its colours.
        val waterY = b.top + b.height() * (1f - progress)
        // The result is pixels per wave cycle. A width of 400 with waveLength 8 gives 200, which
        // is two waves across. A waveLength of zero or less gives one wave per width.
        val length = if (waveLength > 0) b.width().toFloat() / waveLength * 4 else b.width().toFloat()
        wavePath.reset()
        // Starting at bottom-left makes the closed path enclose the area below the wave. With
        // height 200 and progress 0.25, the line sits 150 px below the top.
        wavePath.moveTo(b.left.toFloat(), b.bottom.toFloat())
        var x = b.left
        while (x <= b.right) {
            val angle = 2 * PI * (x + waveOffset) / length
            wavePath.lineTo(x.toFloat(), waterY + (waveAmplitude * sin(angle)).toFloat())
            // Points are 2 px apart. The final lineTo reaches the right edge even when the loop
            // stops short of it.
            x += 2
        }
        wavePath.lineTo(b.right.toFloat(), b.bottom.toFloat())
        wavePath.close()

        val save = canvas.save()
        canvas.clipPath(wavePath)
        // The filter is cleared for the coloured pass, and the next frame sets grey again first.
        drawable.colorFilter = null
        drawable.draw(canvas)
        canvas.restoreToCount(save)

        // Each drawn frame asks for the next one while the wave runs.
        if (running) {
            // Unscheduling first keeps only one pending frame.
            unscheduleSelf(frameRunnable)
            scheduleSelf(frameRunnable, SystemClock.uptimeMillis() + FRAME_MS)
        }
    }

    override fun setAlpha(alpha: Int) {
        // Alpha goes to the wrapped image and applies to both passes.
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun start() {
        if (running) return
        running = true
        indeterminateAnimator?.resume()
        invalidateSelf()
    }

    override fun stop() {
        running = false
        indeterminateAnimator?.pause()
        // With running false, the next draw schedules no new frame.
        unscheduleSelf(frameRunnable)
    }

    override fun isRunning() = running

    private companion object {
        const val MAX_LEVEL = 10000f
        const val FRAME_MS = 16L
        const val INDETERMINATE_MS = 5000L
    }
}
