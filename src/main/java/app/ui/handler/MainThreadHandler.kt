/*
 * Builds a Handler whose messages are asynchronous, so Choreographer sync barriers do not hold
 * them back. On API 28 and later it reflects Handler.createAsync. Below that it uses the
 * non-public (Looper, Callback, Boolean) constructor, or plain Handler(looper) if that constructor
 * is absent.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wraps the main looper once; a failure is dropped.
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // The third argument, true, marks the handler asynchronous.
        return constructor.newInstance(looper, null, true)
    }
}
