/*
 * A Runnable that selects its work by kind: draining a host activity's queue, freeing a native
 * byte buffer, or launching a video-ads task on a background dispatcher.
 */
package app.welbemex

import androidx.lifecycle.c2_2
import coroutines.Launcher
import java.nio.ByteBuffer
import org.webrtc.JniCommon
import videoads.viewmodels.VideoAdsTask
import videoads.viewmodels.VideoAdsViewModel

public class TaskRunnable(
    @JvmField
    public val payload: Any,
    @JvmField
    public val kind: Int,
) : Runnable {

    public override fun run() {
        when (kind) {
            0 -> HostActivity.runQueued(payload as HostActivity)
            // After this runs the buffer's native memory is released, so the buffer must not be
            // used again.
            1 -> JniCommon.nativeFreeByteBuffer(payload as ByteBuffer)
            else -> {
                val viewModel = payload as VideoAdsViewModel
                // Any kind other than 0 or 1 takes this branch.
                Launcher.launch(c2_2.a(viewModel), viewModel.dispatchers.background(), null, VideoAdsTask(viewModel, null), 2)
            }
        }
    }
}
