/*
 * Ties the intro video view model to the host lifecycle. On create it loads haptic feedback on the
 * I/O context. On resume and pause it changes the UI stage, starts or pauses the player and logs
 * analytics. On destroy it detaches the listener and releases the player. All state lives in the
 * view model.
 */
package scan.ui3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.launch
import app.scan.state.ScanStatus
import app.scan.ScanIntroVideoEvent.PlaybackPausedAnalyticEvent
import app.scan.ScanIntroVideoEvent.PlaybackResumedAnalyticEvent
import app.scan.viewmodels.ScanIntroVideoViewModel

internal class ReceiptResultObserver(private val viewModel: ScanIntroVideoViewModel) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = Unit.also {
        viewModel.let {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // The load runs in viewModelScope, so it is cancelled when the view model is
                    // cleared, not when this lifecycle ends.
                    it.viewModelScope.launch(it.coroutineContextProvider.io()) { it.loadHapticFeedback() }
                }

                Lifecycle.Event.ON_RESUME -> {
                    it.exoPlayer?.let { player ->
                        val status = it.uiState
                        val listener = it.analyticsEventHandler
                        val receipt = it.receipt
                        // SecondStage is set only when a player exists, so with no player a resume
                        // changes nothing.
                        status.value = ScanStatus.SecondStage.INSTANCE
                        // While the player is playing or buffering, neither play nor the resumed
                        // event fires.
                        if (!player.isPlaying && player.playbackState != ExoPlayer.STATE_BUFFERING) {
                            player.play()
                            listener.onFinished(PlaybackResumedAnalyticEvent(receipt))
                        }
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    val status = it.uiState
                    val listener = it.analyticsEventHandler
                    val receipt = it.receipt
                    status.value = ScanStatus.ThirdStage.INSTANCE
                    // Unlike resume, pause always sets ThirdStage, clears feedback and logs the
                    // paused event, even when there is no player.
                    it.feedback = null
                    it.exoPlayer?.pause()
                    listener.onFinished(PlaybackPausedAnalyticEvent(receipt))
                }

                Lifecycle.Event.ON_DESTROY -> {
                    it.exoPlayer?.let { player ->
                        player.removeListener(it.playerListener)
                        player.release()
                    }
                }

                else -> Unit
            }
        }
    }
}
