/*
 * Shows a rate-the-app dialog where the user taps one of five star areas and then a single action
 * button. Each star handler records the choice in numberStar, swaps the still rating image and the
 * per-star animation, rewrites the title and button, and hides the two hint labels. The action
 * button then reads numberStar and either opens the store listing (five stars) or takes the
 * feedback path (any other value). Callers set the public callback properties and get an instance
 * from create, and every exit goes through dissmiss, which fires onDisMissListener last.
 */
package com.obrinex.wallpaper.ui.dialog

import android.animation.Animator
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.invisible
import com.obrinex.wallpaper.background.extension.openAppInStore
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.ui.base.BaseDialog
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.DialogRateAppBinding

/**
 * Keeps the context it was built with and returns it from context(), so resource strings,
 * drawables and the store launch all use that same context.
 */
class DialogRateApp(var context: Context) :
    BaseDialog<DialogRateAppBinding>() {

    /**
     * Holds the star count from 0 to 5, where 0 means nothing has been picked yet. The action
     * button treats 0 like 1–4, so tapping it before any star goes to feedback.
     */
    private var numberStar = 0

    /**
     * These are optional hooks, each invoked before dissmiss on its own path, so each runs ahead
     * of onDisMissListener. clickCancel fires from the cancel button, clickRate on five stars and
     * clickFeedback for any other count.
     */
    var clickRate: (() -> Unit)? = null
    var clickFeedback: (() -> Unit)? = null
    var clickCancel: (() -> Unit)? = null
    var onDisMissListener: (() -> Unit)? = null

    override fun initLayout(): Int {
        return R.layout.dialog_rate_app
    }

    override fun initView() {
        // The show event is logged on every initView call, before any views are wired.
        AppLogEvent.logEvent(EventKey.v2_RateScr_Show)
        initTheDialog()

    }

    override fun disableBack(): Boolean {
        return false
    }

    /**
     * Width and height are both MATCH_PARENT, so the dialog fills its parent.
     */
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun context(): Context {
        return context
    }

    /**
     * The base dismissal runs first, then the five-star animation is stopped, then
     * onDisMissListener is invoked, so the listener always comes after the animation is cancelled.
     */
    override fun dissmiss() {
        super.dissmiss()
        binding?.ratingFiveStarAnimation?.cancelAnimation()
        onDisMissListener?.invoke()
    }

    /**
     * Registers an end listener on the five-star animation. When it finishes, the animation view
     * is hidden and the zero-star still image is shown in its place, leaving an empty rating for
     * the user to fill. Only onAnimationEnd has a body.
     */
    private fun checkLottieAnimation() {
        binding?.apply {
            ratingFiveStarAnimation.addAnimatorListener(object :
                Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    ratingFiveStarAnimation.gone()
                    ivRating.setImageResource(R.drawable.ic_rate_app_zero_star)
                    ivRating.visible()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        }
    }

    private fun initTheDialog() {
        checkLottieAnimation()
        binding?.apply {

            // Both hint labels start visible, and every star handler makes them invisible.
            tvBad.visible()
            tvGood.visible()

            // On cancel, clickCancel runs first, then dissmiss (which itself calls
            // onDisMissListener), and the cancel event is logged last.
            dialogRateAppCancel.click {
                clickCancel?.invoke()
                dissmiss()
                AppLogEvent.logEvent(EventKey.v2_RateScr_Cancel_Clicked)
            }

            viewOneStar.click {
                clickOneStart()
            }

            viewTwoStar.click {
                clickTwoStar()
            }

            viewThreeStar.click {
                clickThreeStar()
            }

            viewFourStar.click {
                clickFourStar()
            }

            viewFiveStar.click {
                clickFiveStar()
            }

            btnAction.click {
                // For example, after tapping star four numberStar is 4, so the else branch runs:
                // the feedback event is logged, clickFeedback is called and the dialog is
                // dismissed. Only 5 opens the store.
                if (numberStar == 5) {
                    clickRate?.invoke()
                    AppLogEvent.logEvent(EventKey.v2_RateScr_rate_Clicked)
                    // clickRate has already run by the time the store listing is opened.
                    context.openAppInStore()
                    dissmiss()
                } else {
                    AppLogEvent.logEvent(EventKey.v2_RateScr_Feedback_Clicked)
                    clickFeedback?.invoke()
                    dissmiss()
                }
            }
        }
    }

    private fun clickOneStart() {
        AppLogEvent.logEvent(EventKey.v2_RateScr_star01_Clicked)
        binding?.apply {
            // Here the count is set inside binding?.apply, so it stays unchanged when binding is
            // null. The three- to five-star handlers set it before the binding check.
            numberStar = 1

            // The animation is cancelled before setImageResource, so any zero-star image the end
            // listener applies is overwritten by this handler's image.
            ratingFiveStarAnimation.cancelAnimation()
            ratingFiveStarAnimation.gone()
            ivRating.setImageResource(R.drawable.ic_rate_app_one_star)

            ivRating.visible()
            // One and two stars share this title string, three and four share another, and five
            // has its own.
            tvTitle.text =
                context.resources.getString(R.string.text_one_to_two_star_in_dialog_rate_app)
            // setAnimation followed by playAnimation restarts iconStarAnimation with this star's
            // raw resource on every tap.
            iconStarAnimation.setAnimation(R.raw.one_star)
            iconStarAnimation.playAnimation()

            // The button is re-enabled and restyled on every tap. It shows the feedback text for
            // one to four stars and the rate text only for five, and picking fewer stars
            // afterwards switches it back.
            btnAction.apply {
                isEnabled = true
                text = context.resources.getString(R.string.feed_back)
                background = ContextCompat.getDrawable(
                    context, R.drawable.bg_button_in_rate_app_dialog
                )
            }
            tvBad.invisible()
            tvGood.invisible()
        }

    }

    private fun clickTwoStar() {
        AppLogEvent.logEvent(EventKey.v2_RateScr_star02_Clicked)
        binding?.apply {
            // The count is set inside the binding block, the same way as in clickOneStart.
            numberStar = 2

            ratingFiveStarAnimation.cancelAnimation()
            ratingFiveStarAnimation.gone()
            ivRating.setImageResource(R.drawable.ic_rate_app_two_star)

            ivRating.visible()
            tvTitle.text =
                context.resources.getString(R.string.text_one_to_two_star_in_dialog_rate_app)
            iconStarAnimation.setAnimation(R.raw.two_star)
            iconStarAnimation.playAnimation()

            btnAction.text = context.resources.getString(R.string.feed_back)
            btnAction.apply {
                isEnabled = true
                text = context.resources.getString(R.string.feed_back)
                background = ContextCompat.getDrawable(
                    context, R.drawable.bg_button_in_rate_app_dialog
                )
            }
            tvBad.invisible()
            tvGood.invisible()
        }
    }

    private fun clickThreeStar() {
        AppLogEvent.logEvent(EventKey.v2_RateScr_star03_Clicked)
        // The count is assigned before the binding check, so it updates even when binding is null.
        numberStar = 3

        binding?.apply {
            ratingFiveStarAnimation.cancelAnimation()
            ratingFiveStarAnimation.gone()
            ivRating.setImageResource(R.drawable.ic_rate_app_three_star)

            ivRating.visible()
            tvTitle.text =
                context.resources.getString(R.string.text_three_to_four_star_in_dialog_rate_app)
            iconStarAnimation.setAnimation(R.raw.three_star)
            iconStarAnimation.playAnimation()

            btnAction.text = context.resources.getString(R.string.feed_back)
            btnAction.apply {
                isEnabled = true
                text = context.resources.getString(R.string.feed_back)
                background = ContextCompat.getDrawable(
                    context, R.drawable.bg_button_in_rate_app_dialog
                )
            }
            tvBad.invisible()
            tvGood.invisible()
        }

    }

    /**
     * Same steps as clickThreeStar, with the four-star image and animation and the shared
     * three-to-four title.
     */
    private fun clickFourStar() {
        AppLogEvent.logEvent(EventKey.v2_RateScr_star04_Clicked)
        numberStar = 4
        binding?.apply {
            ratingFiveStarAnimation.cancelAnimation()
            ratingFiveStarAnimation.gone()
            ivRating.setImageResource(R.drawable.ic_rate_app_four_star)

            ivRating.visible()
            tvTitle.text =
                context.resources.getString(R.string.text_three_to_four_star_in_dialog_rate_app)
            iconStarAnimation.setAnimation(R.raw.four_star)
            iconStarAnimation.playAnimation()

            btnAction.text = context.resources.getString(R.string.feed_back)
            btnAction.apply {
                isEnabled = true
                text = context.resources.getString(R.string.feed_back)
                background = ContextCompat.getDrawable(
                    context, R.drawable.bg_button_in_rate_app_dialog
                )

            }
            tvBad.invisible()
            tvGood.invisible()
        }

    }

    /**
     * Sets numberStar to 5, the only value that sends btnAction down the store path.
     */
    private fun clickFiveStar() {
        AppLogEvent.logEvent(EventKey.v2_RateScr_star05_Clicked)
        numberStar = 5

        binding?.apply {
            ratingFiveStarAnimation.cancelAnimation()
            ratingFiveStarAnimation.gone()
            ivRating.setImageResource(R.drawable.ic_rate_app_five_star)

            ivRating.visible()
            tvTitle.text =
                context.resources.getString(R.string.text_five_star_in_dialog_rate_app)
            iconStarAnimation.setAnimation(R.raw.five_star)
            iconStarAnimation.playAnimation()

            btnAction.apply {
                isEnabled = true
                // This is the only handler that sets the rate label, matching the numberStar == 5
                // check in btnAction.
                text = context.resources.getString(R.string.rate_us_on_google_play)
                background = ContextCompat.getDrawable(
                    context, R.drawable.bg_button_in_rate_app_dialog
                )
            }
            tvBad.invisible()
            tvGood.invisible()
        }

    }

    companion object {
        /**
         * Builds the dialog and calls create() on it before returning it, so callers get an
         * instance that has already gone through that call.
         */
        fun create(context: Context): DialogRateApp {
            val dialogRateApp = DialogRateApp(context)
            dialogRateApp.create()
            return dialogRateApp
        }
    }


}
