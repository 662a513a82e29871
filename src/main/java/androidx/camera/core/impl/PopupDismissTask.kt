/*
 * Runnable that tears down one pending operation. For a popup, it first detaches the scroll
 * listener from the anchor view, if the anchor still yields one, and then dismisses the window.
 * The target must match the kind, or the cast throws ClassCastException.
 */
package androidx.camera.core.impl

import futures.CancellableFuture
import app.dailyreward.db.PopupHolder

class PopupDismissTask(
    val target: Any,
    val kind: Int,
) : Runnable {
    // Kind 0 cancels a pending future; any other kind dismisses a popup.
    override fun run() {
        if (kind == 0) {
            val future = target as CancellableFuture<*>
            future.cancel(true)
            return
        }
        val holder = target as PopupHolder
        holder.anchor.get()?.viewTreeObserver?.removeOnScrollChangedListener(holder.scrollListener)
        holder.popupWindow?.dismiss()
    }
}
