/*
 * Player message target that reports the second quartile to the view model, ignoring the message
 * type and payload.
 */
package videoads.viewmodels

import androidx.media3.exoplayer.PlayerMessage
import app.ads.VideoQuartile

class SecondQuartileListener(val viewModel: VideoAdPlayerViewModel) : PlayerMessage.Target {
    override fun handleMessage(messageType: Int, message: Any?) {
        viewModel.onQuartileReached(VideoQuartile.SECOND_QUARTILE)
    }
}
