/*
 * Routes a capture result: success or failure first reaches the owner's scan helper, then closes
 * the timed pipeline event, then goes to the caller's handler.
 */
package app.brandsearch2

import androidx.camera.core.d_2
import f0.r0_2
import f0.s0_2

class DraraRoCaptureCallback(
    val owner: CameraXFragment,
    val pipeline: ReceiptProcessorEvent.TimedEvent,
    val onImage: (d_2) -> Unit,
    val onError: (s0_2) -> Unit,
) : r0_2.d_2() {
    override fun a(image: d_2) {
        owner.scanHelper.onCaptureSucceeded()
        pipeline.run {
            // The flag is set before finish() so it is already in place when finish() runs.
            succeeded = true
            finish()
        }
        onImage(image)
    }

    override fun b(exception: s0_2) {
        owner.scanHelper.onCaptureFailed()
        pipeline.run {
            succeeded = false
            finish()
        }
        onError(exception)
    }
}
