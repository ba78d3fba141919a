/*
 * Builds a coroutine dispatcher for the main looper. The dispatcher's Handler is created through
 * reflection so that it can post asynchronous messages.
 */
package ui.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandlerFactory {

    /**
     * runCatching leaves mainHandler null if any step of the looper lookup or the reflective
     * handler creation throws.
     */
    val mainHandler = runCatching {
        Looper.getMainLooper().asHandler().asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    fun Looper.asHandler(): Handler {
        // On P vs pre-P devices have different constructors.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the static Handler.createAsync factory is looked up and invoked. The
            // receiver is null because the method is static.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
        } else {
            try {
                // Below API 28 the hidden constructor is tried with Looper, Callback and the async
                // flag. Passing true for the flag gives the same asynchronous behaviour.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .newInstance(this, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(this)
            }
        }
    }
}
