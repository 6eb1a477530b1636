/*
 * Creates the main-thread dispatcher once by wrapping a main-Looper Handler in HandlerContext, and
 * leaves it null if that throws. createMainHandler picks the async route by API level: reflective
 * createAsync on Android P and later, a reflective (Looper, Callback, Boolean) constructor before
 * that, and a plain Handler when async is false or that constructor is missing.
 */
package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * 主线程分发器持有者，负责创建和管理主线程 [MainDelayDispatcher] 实例。
 */
object MainDispatcherHolder {
    // 主线程分发器，创建失败时为 null
    internal val Main: MainDelayDispatcher? = runCatching {
        HandlerContext(createMainHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }

            // Only NoSuchMethodException is caught, and control then falls through to the plain
            // Handler.
            try {
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // 没有该构造函数时退回普通 Handler
            }
        }

        return Handler(looper)
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
