/*
 * Turns each PopupRef change into a fling velocity sent on the channel. The change always goes to
 * the mutator queue first, and its velocity is negated when reverseDirection is set.
 */
package app.gesture

import app.popup.PopupRef
import app.popup.PopupUtils
import app.util.longset.MutatorQueue
import app.util.longset.enqueue
import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Lambda

class FlingCallback(
    val mutatorQueue: MutatorQueue,
    val channel: SendChannel<FlingEvent>,
    val reverseDirection: Boolean,
) : Lambda<Unit>(1), Function1<PopupRef, Unit> {

    override fun invoke(change: PopupRef) {
        mutatorQueue.enqueue(change)
        // A canceled change is still enqueued above, but no event is sent for it.
        if (PopupUtils.isCanceled(change)) {
            return
        }
        var velocity = PopupUtils.positionOf(change, false)
        change.reset()
        if (reverseDirection) {
            velocity = velocity * -1.0f
        }
        channel.trySend(FlingEvent.Velocity(velocity))
    }
}
