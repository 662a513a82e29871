/*
 * Lazily creates a single main-looper Handler, with no synchronization on first access.
 */
package app.painter2

import android.os.Handler
import android.os.Looper

internal object MainHandlerHolder {
    val mainHandler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }
}
