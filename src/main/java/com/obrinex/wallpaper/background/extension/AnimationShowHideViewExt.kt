/*
 * Slide-and-fade extensions for View. Hide variants move the view out by its own height or width
 * while fading it to transparent. When the animation ends, they set the view to GONE or INVISIBLE
 * and reset alpha and translation, so the next show starts clean. Show variants make the view
 * VISIBLE at alpha 0, offset it by one size and animate back to zero. Each call sets its own
 * listener on the view's shared ViewPropertyAnimator, replacing any earlier one.
 */
package com.obrinex.wallpaper.background.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Example: with a height of 200, the view moves 200 px down while it fades. The reset afterwards
 * returns it to its place unseen, because it is already GONE.
 */
fun View.slideDownHide() {
    this.animate()
        .translationY(this.height.toFloat())
        .alpha(0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@slideDownHide.visibility = View.GONE
                this@slideDownHide.setAlpha(1f)
                this@slideDownHide.translationY = 0f
            }
        })
}

/**
 * Same as slideDownHide but ends INVISIBLE, so the view keeps its layout space.
 */
fun View.slideDownInvisible() {
    this.animate()
        .translationY(this.height.toFloat())
        .alpha(0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@slideDownInvisible.visibility = View.INVISIBLE
                this@slideDownInvisible.setAlpha(1f)
                this@slideDownInvisible.translationY = 0f
            }
        })
}

fun View.slideUpShow() {
    this.visibility = View.VISIBLE
    this.alpha = 0f

    // A GONE view usually has height 0 until it is laid out. Posting defers the start until after
    // the pending layout, so the offset uses the real height; if the height is still 0, the view
    // only fades in.
    if (this.height > 0) {
        slideUpShowNow()
    } else {
        this.post {
            slideUpShowNow()
        }
    }
}

private fun View.slideUpShowNow() {
    this.translationY = this.height.toFloat()
    this@slideUpShowNow.animate().translationY(0f).alpha(1f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@slideUpShowNow.visibility = View.VISIBLE
                this@slideUpShowNow.alpha = 1f
            }
        })
}

/**
 * Mirrors slideDownHide horizontally: it moves right by the full width, e.g. 300 px for a 300 px
 * wide view.
 */
fun View.slideHideToRight() {
    this.animate()
        .translationX(this.width.toFloat())
        .alpha(0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@slideHideToRight.visibility = View.GONE
                this@slideHideToRight.alpha = 1f
                this@slideHideToRight.translationX = 0f
            }
        })
}

fun View.slideShowToLeft() {
    this.visibility = View.VISIBLE
    this.alpha = 0f

    // A width of 0 means no layout yet, so the start is posted as in slideUpShow.
    if (this.width > 0) {
        slideShowToLeftNow()
    } else {
        this.post {
            slideShowToLeftNow()
        }
    }
}

private fun View.slideShowToLeftNow() {
    this.translationX = this.width.toFloat()
    this@slideShowToLeftNow.animate().translationX(0f).alpha(1f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@slideShowToLeftNow.visibility = View.VISIBLE
                this@slideShowToLeftNow.alpha = 1f

            }
        })
}

fun View.slideDownShow() {
    this.visibility = View.VISIBLE
    this.alpha = 0f

    if (this.height > 0) {
        slideDownNowShow()
    } else {
        this.post {
            slideDownNowShow()
        }
    }
}

private fun View.slideDownNowShow() {
    // The negative offset starts the view one height above its place, so it slides down into view.
    this.translationY = -this.height.toFloat()
    this@slideDownNowShow.animate().translationY(0f).alpha(1f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@slideDownNowShow.visibility = View.VISIBLE
                this@slideDownNowShow.alpha = 1f

            }
        })
}

/**
 * isInvisible picks INVISIBLE, which keeps layout space, over the default GONE.
 */
fun View.slideUpHide(isInvisible: Boolean = false) {
    this.animate()
        .translationY(-this.height.toFloat())
        .alpha(0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@slideUpHide.visibility = if (isInvisible) {
                    View.INVISIBLE
                } else {
                    View.GONE
                }
                this@slideUpHide.setAlpha(1f)
                this@slideUpHide.translationY = 0f
            }
        })
}

/**
 * Moves left by the full width, mirroring slideUpHide on the X axis.
 */
fun View.slideHideToLeft(isInvisible: Boolean = false) {
    this.animate()
        .translationX(-this.width.toFloat())
        .alpha(0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@slideHideToLeft.visibility = if (isInvisible) {
                    View.INVISIBLE
                } else {
                    View.GONE
                }
                this@slideHideToLeft.setAlpha(1f)
                this@slideHideToLeft.translationX = 0f
            }
        })
}

/**
 * Enters from the left: the helper starts at minus the width and slides right to 0, and it is
 * posted while the width is still 0.
 */
fun View.slideShowToRight() {
    this.visibility = View.VISIBLE
    this.alpha = 0f
    if (this.width > 0) {

        slideShowToLoRightNow()
    } else {
        this.post {
            slideShowToLoRightNow()
        }
    }
}

private fun View.slideShowToLoRightNow() {
    this.translationX = -this.width.toFloat()
    this@slideShowToLoRightNow.animate().translationX(0f).alpha(1f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@slideShowToLoRightNow.visibility = View.VISIBLE
                this@slideShowToLoRightNow.alpha = 1f
            }
        })
}
