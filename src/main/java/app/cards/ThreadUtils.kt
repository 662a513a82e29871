/*
 * Holds shared thread handles: the main thread, a lazily created background HandlerThread, and
 * handlers for both threads.
 */
package app.cards

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

object ThreadUtils {
  val mainThread: Thread = Looper.getMainLooper().thread
  val backgroundThreadLazy: Lazy<HandlerThread> = lazy(HandlerThreadFactory)
  /**
   * The first access starts the background thread, once.
   */
  val backgroundHandler: Handler by lazy(BackgroundHandlerFactory)
  val mainHandler: Handler = Handler(Looper.getMainLooper())

  fun assertUiThread() {
    val currentThread = Thread.currentThread()
    // Compares thread ids.
    if (currentThread.id != mainThread.id) {
      throw IllegalThreadStateException("Expected UI thread, but running on ${currentThread.name}")
    }
  }
}
