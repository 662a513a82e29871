/*
 * Starts the shared background thread, then returns a handler on its looper.
 */
package app.cards

import android.os.Handler

object BackgroundHandlerFactory : () -> Handler {
  override fun invoke(): Handler {
    ThreadUtils.backgroundThreadLazy.value.start()
    return Handler(ThreadUtils.backgroundThreadLazy.value.looper)
  }
}
