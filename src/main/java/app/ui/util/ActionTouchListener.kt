package app.ui.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import zb.j_2

/**
 * Type 0 needs target to be a () -> Unit and the view an EditText; any other type needs a j_2. A
 * mismatch throws ClassCastException.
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
                        event.rawX <= editText.left + editText.compoundPaddingEnd
                    } else {
                        event.rawX >= editText.right - editText.compoundPaddingEnd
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
                val delegate = target as j_2
                if (event.action == MotionEvent.ACTION_UP) {
                    // m is cleared unless the previous touch-up (o) was within the last 300 ms
                    val elapsed = System.currentTimeMillis() - delegate.o
                    // A negative gap, from the clock moving back, also clears m.
                    if (elapsed < 0L || elapsed > 300L) {
                        delegate.m = false
                    }
                    // u() sees m from the check above; o is then stamped for the next touch-up.
                    delegate.u()
                    delegate.m = true
                    delegate.o = System.currentTimeMillis()
                }
                // Always false so the view still handles the touch normally.
                return false
            }
        }
    }
}
