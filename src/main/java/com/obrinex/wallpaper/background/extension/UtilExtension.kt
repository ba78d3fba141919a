/*
 * Small UI and data helpers: hiding or showing the soft keyboard through InputMethodManager,
 * reporting whether a default network exists, and gating an action on a network flag. Others style
 * the status bar and clean strings. Each reads what it needs from the receiver's context or
 * window, and none keeps state between calls.
 */
package com.obrinex.wallpaper.background.extension

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.obrinex.wallpaper.background.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * to hide keyboard
 *
 * @receiver Context
 * @param view View
 */
fun Context.hideKeyboardFrom(view: View) {
    val imm = getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    context?.hideKeyboardFrom(requireView())
}

fun Fragment.hideKeyBoardWhenTouchOutside() {
    this.view?.hideKeyBoardWhenTouchOutside()
}

fun View.hideKeyBoardWhenTouchOutside(viewFocus: View? = null) {
    // EditText views are skipped so that tapping a field keeps its keyboard. The listener returns
    // false, so the touch is not consumed and normal click and scroll handling still run.
    if (this !is EditText) {
        setOnTouchListener { v, event ->
            hideKeyBoard()
            viewFocus?.requestFocus()
            return@setOnTouchListener false
        }
    }
}

fun View.hideKeyBoard() {
    val inputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.showTheSoftKeyBoard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun Fragment.getString(stringId: Int): String {
    return resources.getString(stringId)
}

fun Context.checkConnection(): Boolean {
    val cm = this
        .getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    // True whenever a default network is reported, without checking that it actually reaches the
    // internet.
    return activeNetwork != null
}

fun Context.checkSpecialCharacter(text: String): Boolean {
    // Matches any single ASCII punctuation character in the class; e.g. "abc_1" is true through
    // the underscore, while "a b" is false because space is not listed.
    return text.contains(
        Regex(pattern = "[!\"#\$%&'()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]")
    )
}

fun setStatusBarColor(
    activity: Activity,
    color: Int
) {
    val window = activity.window
    window.statusBarColor = color
}

fun changeStatusBarContrastStyle(
    activity: Activity,
    lightIcons: Boolean
) {
    val decorView = activity.window.decorView
    decorView.run {
        // Clearing the light-status-bar flag gives light icons for dark bars; setting it gives
        // dark icons.
        if (lightIcons) {
            systemUiVisibility = systemUiVisibility and
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        } else {
            systemUiVisibility = systemUiVisibility or
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }
}

fun Context.checkNetWork(isHasNetwork: Boolean, action: () -> Unit) {
    if (isHasNetwork) {
        action.invoke()
    } else {
        toastResources(R.string.no_internet)
    }
}

/**
 * Without a separate JVM name this would compile to the same signature as the extension above,
 * which takes the Context as its first parameter.
 */
@JvmName("checkNetWorkOf")
fun checkNetWork(context: Context, isHasNetwork: Boolean, action: () -> Unit) = context.checkNetWork(isHasNetwork, action)

fun<T> Call<T>.enqueue(onResult: (Result<T>) -> Unit = {}) = enqueue(
    object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
        }
    }
)

fun String.extractNumberAndComma(): String {
    // Keeps only digits and commas, then turns commas into dots; e.g. "Price: 1,5 €" gives "1.5",
    // and "1,234" gives "1.234".
    return this.replace("[^0-9,]".toRegex(), "").replace(",",".")
}
