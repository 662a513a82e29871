/*
 * Sets the view model's player, when present, to loop the media and play once prepared, reports an
 * analytics event, then waits for playback to start.
 */
package app.scan.viewmodels

import androidx.media3.common.Player
import app.scan.ScanIntroVideoEvent
import kotlinx.coroutines.CoroutineScope

class InitializeExoPlayerCoroutine(
    private val viewModel: ScanIntroVideoViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        with(viewModel) {
            val mediaItem = getMediaItem()

            exoPlayer?.let { exo ->
                with(exo) {
                    setRepeatMode(Player.REPEAT_MODE_ONE)
                    addListener(viewModel.playerListener)
                    setMediaItem(mediaItem)
                    prepare()
                    setPlayWhenReady(true)
                }

                val event = ScanIntroVideoEvent.PlayerInitializedAnalyticEvent(receipt)

                analyticsEventHandler.onFinished(event)
            }

            // Reached even when exoPlayer is null, with no setup done.
            awaitPlaybackStart()
        }
    }
}
