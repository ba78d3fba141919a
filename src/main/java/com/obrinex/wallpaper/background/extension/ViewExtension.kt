package com.obrinex.wallpaper.background.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.ui.util.DebouncedClickListener
import app.ui.util.DebouncedTouchListener
import app.ui.util.ViewUtils

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("goneView")
fun gone(view: View) = view.gone()

/**
 * True only for VISIBLE; INVISIBLE and GONE both count as not visible.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

val View.isVisible: Boolean
    @JvmName("isVisibleProperty") get() = visibility == View.VISIBLE

/**
 * Shown when [show] is true, else gone.
 */
fun View.setShowOrHide(show: Boolean) = if (show) visible() else gone()

fun View.click(action: (View) -> Unit) = setOnClickListener(SafeClickListener(onSafeCLick = action))

/**
 * Clicks within [delay] ms of the last one that ran are dropped.
 */
fun View.setPreventDoubleClick(delay: Long = 500L, action: () -> Unit) =
    setOnClickListener(DebouncedClickListener(delay, action))

/**
 * The view shrinks while pressed; a release inside it runs [action] unless one ran within [delay] ms.
 */
fun View.setPreventDoubleClickScaleView(delay: Long = 500L, action: () -> Unit) =
    setOnTouchListener(DebouncedTouchListener(delay, action))

fun ImageView.setTintColor(@ColorRes color: Int) = setColorFilter(ContextCompat.getColor(context, color))

/**
 * Runs [action] when a touch is released over the end (right) compound drawable.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.onDrawableEndClick(action: () -> Unit) = setOnTouchListener { v, event ->
    val drawableEnd = compoundDrawables[2]
    if (drawableEnd != null && event.action == MotionEvent.ACTION_UP &&
        event.x >= v.width - v.paddingRight - drawableEnd.bounds.width()
    ) {
        action()
        return@setOnTouchListener true
    }
    false
}

fun setEditableText(editText: EditText, text: String) =
    editText.setText(Editable.Factory.getInstance().newEditable(text))

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.toastResources(@StringRes text: Int) = toast(resources.getString(text))

@JvmName("toastResourcesOf")
fun toastResources(context: Context, @StringRes text: Int) = context.toastResources(text)

/**
 * Navigates only while the current destination is [destinationId], so a second tap during the
 * transition does nothing (see ViewUtils.popBackStackIfDestination).
 */
fun Fragment.moveFm(direction: NavDirections, destinationId: Int) =
    ViewUtils.popBackStackIfDestination(this, direction, destinationId)

@JvmName("moveFmFrom")
fun moveFm(fragment: Fragment, direction: NavDirections, destinationId: Int) =
    fragment.moveFm(direction, destinationId)

fun Activity.hideStatusBarAndNavigationBar() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, window.decorView).run {
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.showStatusBarAndNavigationBar() {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}
