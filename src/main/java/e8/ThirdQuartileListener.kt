package e8

import androidx.media3.exoplayer.PlayerMessage
import app.ads.VideoQuartile
import videoads.viewmodels.VideoAdPlayerViewModel

/**
 * Player message target fired at the third quartile position scheduled when playback becomes ready.
 */
class ThirdQuartileListener(val viewModel: VideoAdPlayerViewModel) : PlayerMessage.Target {
    /**
     * messageType and message are ignored, so each delivery reports THIRD_QUARTILE to the view
     * model.
     */
    override fun handleMessage(messageType: Int, message: Any?) {
        viewModel.onQuartileReached(VideoQuartile.THIRD_QUARTILE)
    }
}
