/*
 * Each function hands its receiver to the ViewUtils or ViewAnimationsKt helper of the same name
 * and adds no logic of its own, so Kotlin code can write view.show() instead of
 * ViewUtils.show(view).
 */
package app.ui.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Kotlin extension forms of the ViewUtils helpers, for Kotlin callers.
 */
fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

fun View.show2() = ViewUtils.show2(this)

fun View.setDebouncedClickListener(action: () -> Any?) = ViewUtils.setDebouncedClickListener(this, action)

fun View.setDebouncedTouchListener(action: () -> Any?) = ViewUtils.setDebouncedTouchListener(this, action)

fun View.setThrottledClickListener(onClick: (View) -> Any?) = ViewUtils.setThrottledClickListener(this, onClick)

/**
 * Calls the top-level clearLightStatusBar that takes an Activity, not itself, since this extension
 * has no parameters.
 */
fun Activity.clearLightStatusBar() = clearLightStatusBar(this)

fun View.slideOutRight() = ViewAnimationsKt.slideOutRight(this)

fun View.slideInFromLeft() = ViewAnimationsKt.slideInFromLeft(this)

fun View.slideOutLeft(invisible: Boolean) = ViewAnimationsKt.slideOutLeft(this, invisible)

fun View.showAndFadeIn() = ViewAnimationsKt.showAndFadeIn(this)

fun ViewGroup.slideOutBottom() = ViewAnimationsKt.slideOutBottom(this)

fun ViewGroup.slideInFromBottomWhenReady() = ViewAnimationsKt.slideInFromBottomWhenReady(this)

