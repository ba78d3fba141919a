/*
 * Small helpers for status bar styling, the soft keyboard and network gating. Each acts at once on
 * the activity, context or view passed in, and none keeps state.
 */
@file:JvmName("InputUtilsKt")

package app.ui.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.obrinex.wallpaper.background.R
import java.util.Locale

/**
 * Clears only the light-status-bar bit and keeps every other system UI flag, so the status bar
 * icons go back to their default light style.
 */
fun clearLightStatusBar(activity: Activity){
    var decorView = activity.window.decorView
    decorView.systemUiVisibility =
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

/**
 * The network check belongs to the caller: this only branches on the flag given, and shows a
 * no-internet toast instead of running.
 */
fun Context.runIfNetworkAvailable(isNetworkAvailable: Boolean, run: () -> Unit) {
    if (isNetworkAvailable) {
        run()
    } else {
        ViewUtils.showToast(this, R.string.no_internet)
    }
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, so the view must be attached to a window for the hide to take
    // effect.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun isXiaomiOrVivo(context: Context): Boolean {
    // Upper-casing with Locale.US makes the match against the two fixed uppercase names
    // independent of device locale and casing.
    val manufacturer = Build.MANUFACTURER.uppercase(Locale.US)
    return (TextUtils.equals(manufacturer, "XIAOMI") || TextUtils.equals(
        manufacturer,
        "VIVO"
    ))
}

fun toggleKeyboard(context: Context) {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With SHOW_FORCED this toggles: it shows the keyboard when hidden and hides it when shown.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
