/*
 * Creates asynchronous Handlers for a given Looper, so their messages are not held back by
 * synchronization barriers. On Android P and later it calls Handler.createAsync through
 * reflection. On older versions it uses the hidden three-argument constructor with async set to
 * true. If that constructor is missing, it falls back to a plain Handler.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandler {

    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Build the main-thread wrapper eagerly; any failure is swallowed
            runCatching {
                HandlerWrapper(createHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            // Hidden async constructor: Handler(Looper, Handler.Callback, boolean)
            val declaredConstructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Returning from the catch still gives the caller a working, though synchronous,
                // Handler.
                return Handler(looper)
            }
            // The null callback leaves dispatch to handleMessage, and true marks every message as
            // asynchronous.
            return declaredConstructor.newInstance(looper, null, true)
        }
    }
}
