/*
 * Resolves a view's size, returning the cached size when ViewSizeDefaults has one. Otherwise it
 * suspends until a pre-draw listener resumes the coroutine, and cancellation removes that
 * listener.
 */
package app.view.size

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

data class ViewSizeResolver<T : View>(
  private val view: T,
  private val subtractPadding: Boolean,
) : ViewSizeSource<T> {

  override fun getView(): T = view

  override fun getSubtractPadding(): Boolean = subtractPadding

  /** Uses the cached size if there is one, else suspends until [PreDrawListener] resumes. */
  override suspend fun resolveSize(): Size = ViewSizeSource.ViewSizeDefaults.getCachedSize(this)
    ?: suspendCancellableCoroutine { continuation ->
      val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver

      // The listener is given the continuation so that a pre-draw pass can resume the waiting
      // caller.
      val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)

      viewTreeObserver.addOnPreDrawListener(preDrawListener)

      // Registered after the listener is added, so cancelling the wait detaches it from the
      // observer.
      continuation.invokeOnCancellation(
        OnPreDrawRemover(
          viewSource = this,
          observer = viewTreeObserver,
          listener = preDrawListener
        )
      )
    }
}
