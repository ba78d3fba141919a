/*
 * Shows a notice screen whose body text gets colored passages and a tappable support phrase that
 * opens an email composer, with a continue button that leaves the screen. BaseActivity supplies
 * the binding from createBinding, and initListeners builds the styled text from a string resource
 * by finding fixed English phrases in it. Each span range comes from indexOf or lastIndexOf on
 * that text, so the resource must contain every phrase for the ranges to be valid.
 */
package com.obrinex.wallpaper.background.ui

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.ActivityUnpublishBinding
import app.ui.util.clearLightStatusBar
import app.ui.util.setDebouncedTouchListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The binding is declared as ViewDataBinding, so each use below casts it to
 * ActivityUnpublishBinding.
 */
class UnpublishActivity : BaseActivity<ViewDataBinding>() {
    override fun createBinding(): ViewDataBinding = ActivityUnpublishBinding.inflate(LayoutInflater.from(this))

    override fun initViews() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_main)
        clearLightStatusBar(this)
    }

    override fun initListeners() {
        (binding as ActivityUnpublishBinding).ivContinue.setDebouncedTouchListener {
            // Leaving goes through the back dispatcher, so any registered back callbacks run
            // before the activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }
        val text = getString(R.string.text_content_unpublish)
        val spannableString = SpannableString(text)

        val startPos1 = text.indexOf("our support team")
        // The end is one past the phrase, which is 16 characters long; if it starts at 40, the
        // range is 40 to 56.
        val endPos1 = startPos1 + "our support team".length
        val startPos2 = text.indexOf("We regret to")
        val endStr2 = "resource constraints."
        // lastIndexOf makes the range run from the first "We regret to" to the end of the last
        // matching closing phrase, so everything between them is colored.
        val endPos2 = text.lastIndexOf(endStr2) + endStr2.length

        val startPos3 = text.indexOf("For users who")
        val endStr3 = "to 30/07/2024."
        val endPos3 = text.lastIndexOf(endStr3) + endStr3.length

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FD9800)),
            startPos2,
            endPos2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FD9800)),
            startPos3,
            endPos3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            UnderlineSpan(),
            startPos1,
            endPos1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The underline and the color are also applied as plain spans, so the phrase looks like a
        // link apart from the click span.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FD9800)),
            startPos1,
            endPos1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The click span covers the same range as the underline and color spans, so the whole
        // highlighted phrase responds to taps.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    // ACTION_SENDTO with mailto data matches only apps that handle mailto.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data =
                        Uri.parse("mailto:support@mail.example?subject= FeedBack Wallpaper &body= ")
                    startActivity(intent)
                } catch (e: Exception) {
                    // Any failure to start the mail app, such as no app handling mailto, is
                    // reported to Crashlytics and the activity keeps running.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // super sets the link color and an underline, and the next two lines keep the
                // underline but use the orange color in place of the link color.
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@UnpublishActivity, R.color.color_FD9800)
            }
        }, startPos1, endPos1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as ActivityUnpublishBinding).actionText.text = spannableString
        (binding as ActivityUnpublishBinding).actionText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun prepareCreate() {

    }

    override fun observeData() {

    }
}
