/*
 * Lifecycle observer that owns the player held in exoPlayerState. On start it creates a player
 * when the view is visible and none exists. On stop or destroy it ends the analytics session and
 * releases the player, and clearing the state lets the next start build a fresh one.
 */
package app.video.player

import mediarepository.DefaultVideoAdsRepository
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.videoads.PlayerUiState
import app.videoads.VideoPreviewAdAnalyticsStateHolder

internal class ExoPlayerLifecycleObserver(
    private val context: Context,
    private val uiState: PlayerUiState,
    private val stateHolder: VideoPreviewAdAnalyticsStateHolder,
    private val isViewVisibleOnScreen: MutableState<Boolean>,
    private val exoPlayerState: MutableState<ExoPlayer?>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Nothing is created when the view is off screen at start, and an existing player
                // is reused.
                if (isViewVisibleOnScreen.value) {
                    if (exoPlayerState.value == null) {
                        // The casts assume uiState is a PlayerUiState.Source and the repository is
                        // a DefaultVideoAdsRepository. Any other type throws ClassCastException.
                        val url = (uiState as PlayerUiState.Source).url
                        // HLS media is read through the repository's cache data source factory,
                        // which is passed to createExoPlayer together with the URL and the
                        // holder's error listener.
                        val mediaSourceFactory = HlsMediaSource.Factory(
                            (stateHolder.videoAdsRepository as DefaultVideoAdsRepository).cacheDataStore.dataSourceFactory.value
                        )

                        (exoPlayerState as MutableState<ExoPlayer?>).value = createExoPlayer(
                            context,
                            url,
                            mediaSourceFactory,
                            stateHolder.errorListener
                        )
                    }
                }
            }
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                // the run is ended on stop and new one starts on start.
                stateHolder.endSession()

                // The error listener is detached before the player is released, and then the state
                // is set to null.
                exoPlayerState.value?.removeListener(stateHolder.errorListener)
                exoPlayerState.value?.release()
                (exoPlayerState as MutableState<ExoPlayer?>).value = null
            }
            else -> {
            }
        }
    }
}
