/*
 * Suspends callers until releaseWaiter reports the first layout; after that, waitForFirstLayout
 * returns at once. Only one continuation is held, and each new caller takes that slot.
 */
package app.ui4

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import measure.PositionListener

class AwaitFirstLayoutModifier : PositionListener {
    private var firstLayoutDone: Boolean = false
    private var waiter: Continuation<Unit>? = null

    suspend fun waitForFirstLayout() {
        if (this.firstLayoutDone) return
        // A newer caller takes over the waiting slot; the earlier one is resumed after it
        val previousWaiter = this.waiter
        suspendCoroutine<Unit> { continuation ->
            this.waiter = continuation
        }
        previousWaiter?.resume(Unit)
    }

    override fun releaseWaiter() {
        if (this.firstLayoutDone) return
        // The flag is set before resuming, so a resumed waiter that calls again returns
        // immediately.
        this.firstLayoutDone = true
        this.waiter?.resume(Unit)
        this.waiter = null
    }
}
