/*
 * Runs a search when the keyboard's Go action fires on the search field. With a connection it
 * triggers the fragment's search, drops focus and hides the keyboard; without one it shows a
 * no-internet toast.
 */
package app.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.ui.util.ViewUtils
import app.ui.util.hideKeyboard
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.ui.search.SearchFragment

class SearchBarEditorActionListener(
    private val fragment: SearchFragment,
    private val searchBar: EditText
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Any other IME action returns false, so the default handling still applies.
        if (actionId != EditorInfo.IME_ACTION_GO) return false

        val editText = v as AppCompatEditText
        val text = editText.text

        // Only empty non-null text is rejected; null text goes on to the search.
        if (text != null && text.isEmpty()) return false

        if (fragment.isConnected) {
            fragment.isInitialized = true
            fragment.getDataSearch()
            searchBar.clearFocus()
            fragment.activity?.let { activity ->
                activity.hideKeyboard(activity.window.decorView)
            }
            // Returning true marks the Go action as consumed, while the offline branch falls
            // through to false.
            return true
        } else {
            searchBar.context?.let { context ->
                ViewUtils.showToast(context, R.string.no_internet)
            }
        }

        return false
    }
}
