/*
 * Drives the view model's video player from the host lifecycle. Create builds the player on a
 * background dispatcher. Resume and pause start and stop playback and copy that into uiState.
 * Destroy detaches the listener and releases the player. Resume sets the state to Unavailable when
 * no player exists yet, and the route's finished check then pops the screen.
 */
package app.offers3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import app.dorvalio.NearbyRetailerHypeVideoViewModel
import kotlinx.coroutines.launch
import retailer2.HypeVideoPlaybackState

class HypeVideoLifecycleObserver(private val viewModel: NearbyRetailerHypeVideoViewModel) : LifecycleEventObserver {

    // Receive events from a lifecycle owner.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Initialization runs asynchronously, so player may still be null when ON_RESUME
                // arrives.
                viewModel.viewModelScope.launch(viewModel.dispatchers.background()) {
                    viewModel.initializeExoPlayer()
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                viewModel.player?.let { player ->
                    viewModel.uiState.value = HypeVideoPlaybackState.Playing

                    // Skips play() when playback is already requested or the player is still
                    // buffering.
                    if (!player.playWhenReady &&
                        player.playbackState != Player.STATE_BUFFERING
                    ) {
                        player.play()
                    }
                } ?: run {
                    viewModel.uiState.value = HypeVideoPlaybackState.Unavailable
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                viewModel.player?.let { player ->
                    viewModel.uiState.value = HypeVideoPlaybackState.Paused
                    player.pause()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                viewModel.player?.let { player ->
                    player.removeListener(viewModel.playerListener)
                    player.release()
                }
            }

            // Start and stop are ignored, so playback follows only resume and pause.
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_ANY,
            -> {
                // Nothing to do here.
            }
        }
    }
}
