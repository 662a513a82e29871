/*
 * Relays player callbacks to the state holder: values 2 and 3 in f become buffer signals, 0 in k
 * completes and finishes the ad session, and i calls the end callback.
 */
package app.videoads

import player.events.PlayerEvent
import app.handlers.b_2

class PlayerEventListener(
    private val onPlaybackEnded: () -> Unit,
    private val stateHolder: VideoPreviewAdAnalyticsStateHolder,
) : b_2 {

    override fun f(eventTime: b_2.a_2, i: Int) {
        // Any other value is ignored.
        when (i) {
            // 2: buffering has started
            2 -> stateHolder.adSessionManager.dispatchSignal(PlayerEvent.BufferStart)

            // 3: ready again, playback resumes after buffering
            3 -> stateHolder.adSessionManager.dispatchSignal(PlayerEvent.BufferEnd)
        }
    }

    override fun k(eventTime: b_2.a_2, i: Int) {
        // Complete is dispatched before the session is finished.
        if (i == 0) stateHolder.adSessionManager.let {
            it.dispatchSignal(PlayerEvent.Complete)
            it.finish()
        }
    }

    override fun i(eventTime: b_2.a_2, output: Any) {
        onPlaybackEnded()
    }

}
