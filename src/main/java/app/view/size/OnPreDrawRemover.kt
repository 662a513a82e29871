/*
 * Cancellation handler that removes a pre-draw listener. It uses the captured observer while that
 * observer is alive, and otherwise the view's current observer.
 */
package app.view.size

import android.view.View
import android.view.ViewTreeObserver

class OnPreDrawRemover<T : View>(
  private val viewSource: ViewSizeSource<T>,
  private val observer: ViewTreeObserver,
  private val listener: PreDrawListener,
) : (Throwable?) -> Unit {
  override fun invoke(t: Throwable?) {
    if (observer.isAlive) {
      observer.removeOnPreDrawListener(listener)
    } else {
      viewSource.getView().viewTreeObserver.removeOnPreDrawListener(listener)
    }
  }
}
