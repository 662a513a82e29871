/*
 * Shows snackbars one at a time. The head of a concurrent queue is the snackbar on screen, and a
 * dismiss callback removes it and shows the next one. At most three may wait, counting the one
 * showing.
 */
package app.diagnostics

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import app.logging.Logger2
import java.util.concurrent.ConcurrentLinkedQueue

class SnackbarQueue {

  private val maxSize = 3

  private val queue = ConcurrentLinkedQueue<Snackbar>()

  private class SnackbarDismissCallback(
    private val snackbar: Snackbar,
    private val snackbarQueue: SnackbarQueue
  ) : BaseTransientBottomBar.BaseCallback<Snackbar?>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
      Logger2.broadcaster.logVerbose("Snackbar $snackbar dismissed, event $event")
      // Removing itself keeps this callback from running again on later dismiss events of the same
      // snackbar.
      snackbar.removeCallback(this)
      // The head of the queue is the snackbar that was just dismissed
      snackbarQueue.queue.poll()
      snackbarQueue.queue.peek()?.let { nextSnackbar ->
        snackbarQueue.showSnackbar(nextSnackbar)
      }
    }
  }

  /** Enqueue a snackbar for display. If no other Snackbar are showing, display immediately. */
  fun enqueue(snackbar: Snackbar) {

    val nextQueueSize = queue.size + 1
    // For example, with three queued the size would become 4, which is more than 3, so the new
    // snackbar is dropped.
    if (nextQueueSize > maxSize) {
      Logger2.broadcaster.logVerbose("Snackbar queue full, max of $maxSize allowed")
      return
    }

    Logger2.broadcaster.logVerbose("Enqueueing snackbar $snackbar")
    // An empty queue means nothing is on screen, so this snackbar shows now; otherwise the dismiss
    // callback shows it later.
    if (queue.isEmpty()) {
      queue.add(snackbar)
      showSnackbar(snackbar)
    } else {
      queue.add(snackbar)
    }
  }

  private fun showSnackbar(snackbar: Snackbar) {
    val dismissCallback = SnackbarDismissCallback(snackbar, this)
    snackbar.addCallback(dismissCallback)
    Logger2.broadcaster.logVerbose("Showing snackbar $snackbar")
    snackbar.show()
  }

}
