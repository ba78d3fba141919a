package com.obrinex.wallpaper.extension

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Replaces the text of the search box (SearchActivity) with text.
 */
fun EditText.setEditableText(text: String) =
    setText(Editable.Factory.getInstance().newEditable(text))

/**
 * Hides the soft keyboard of the activity's focused view (or its window when nothing has focus).
 */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: View(activity)
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
