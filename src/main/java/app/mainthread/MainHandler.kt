/*
 * Provides a main-looper coroutine dispatcher backed by an asynchronous Handler, created once when
 * the object is first used.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {

    @JvmField
    val dispatcher: HandlerDispatcher?

    init {
        // runCatching leaves dispatcher null if creating the handler throws, so callers must cope
        // with a missing dispatcher.
        dispatcher = kotlin.runCatching {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher(null)
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // A non-async request gets a plain Handler. On API 28 and above, Handler.createAsync is
        // called through reflection.
        if (!async) return Handler(looper)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        // Before API 28 the async Handler constructor is hidden, so it is reached by reflection.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Without that constructor, an ordinary synchronous Handler is returned instead.
            return Handler(looper)
        }
    }
}
