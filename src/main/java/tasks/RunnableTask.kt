/*
 * Runs one deferred action, chosen by kind, on the stored target and argument. Kind 0 applies a
 * media position to a playback controller, kind 2 logs an event, and every other kind except 1
 * forwards a camera disconnect. Each branch casts target and argument to the types it expects, so
 * a task built with other types throws ClassCastException when run.
 */
package tasks

import android.hardware.camera2.CameraDevice
import analytics.EventLogger
import camera.CameraStateCallbacks
import positions.MediaPosition
import refs.Ref
import sessions.DetachCallback
import sessions.Session

// Runs one of several deferred actions, chosen by kind, on the target and argument it was built with.
class RunnableTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    /**
     * Always builds a kind 1 task, with the detach callback as its argument.
     */
    constructor(target: Session.Holder, detachCallback: DetachCallback, ref: Ref) : this(1, target, detachCallback)

    override fun run() {
            when (kind) {
                0 -> {
                    val controller = target as PlaybackController
                    val position = argument as MediaPosition
                    // -9223372036854775807L marks a duration that is not set
                    controller.position = if (controller.seekRequest != null) MediaPosition.FixedDuration(-9223372036854775807L) else position
                    // The duration comes from the given position even when a pending seek request
                    // replaced the stored position with the unset-duration marker.
                    controller.durationUs = position.durationUs()
                    // Live streams never count as having an unset duration.
                    controller.durationUnset = (!controller.isLive
                        && position.durationUs() == -9223372036854775807L)
                    controller.loadingState =
                        if (controller.durationUnset) 7 else 1
                    // The listener must be set once the controller is prepared, or the !! throws.
                    if (controller.isPrepared) {
                        controller.listener!!.onPositionUpdate(controller.durationUs, position.isSeekable(),
                            controller.durationUnset)
                    } else {
                        controller.resetState()
                    }
                }
                // Only the casts run here, so a wrong type still fails at run time.
                1 -> {
                    target as Session.Holder
                    argument as DetachCallback
                }
                2 -> {
                    val queriedEvent = target as String
                    val buttonText = argument as String
                    EventLogger.logEvent(queriedEvent, buttonText, floatArrayOf())
                }
                else -> {
                    val callback = target as CameraStateCallbacks.Forwarder
                    callback.delegate.onDisconnected(argument as CameraDevice)
                }
            }
        }
}
