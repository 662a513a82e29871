package s0

import androidx.media3.exoplayer.PlayerMessage
import app.ads.VideoQuartile
import videoads.viewmodels.VideoAdPlayerViewModel

/**
 * Player message target fired at the first quartile position scheduled when playback becomes ready.
 */
class FirstQuartileListener(val viewModel: VideoAdPlayerViewModel) : PlayerMessage.Target {
    override fun handleMessage(messageType: Int, message: Any?) {
        viewModel.onQuartileReached(VideoQuartile.FIRST_QUARTILE)
    }
}
