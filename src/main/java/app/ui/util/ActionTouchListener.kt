package app.ui.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Type 0 needs target to be a () -> Unit and the view an EditText; a mismatch throws
 * ClassCastException. Any other type does nothing.
 */
class ActionTouchListener(val type: Int, val target: Any) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                val action = target as () -> Unit
                if (event.action == MotionEvent.ACTION_UP) {
                    val editText = view as EditText
                    // Runs the action when the touch-up lands on the end compound drawable
                    val isRtl = editText.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val touchedEnd = if (isRtl) {
                        // compoundPaddingEnd covers the end drawable plus its padding, so touches
                        // on that strip count.
                        event.x <= editText.compoundPaddingEnd
                    } else {
                        event.x >= editText.width - editText.compoundPaddingEnd
                    }
                    if (touchedEnd) {
                        action()
                        // Consuming the touch-up here keeps it from reaching the EditText; other
                        // touches fall through.
                        return true
                    }
                }
                return false
            }
            else -> {
                // The other lambda R8 merged into this class is Material's own
                // DropdownMenuEndIconDelegate touch listener (library code, not the app's); the
                // app only builds type 0.
                return false
            }
        }
    }
}
