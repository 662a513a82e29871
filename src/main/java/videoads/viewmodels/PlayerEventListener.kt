/*
 * Maps Media3 player state changes onto the ad view model's UI state, analytics events and
 * ad-session signals. On ready it marks playback as playing and, once per player instance, reports
 * the start and schedules three quartile messages. Buffering shows loading. Ended sets
 * hasPendingResume, reports completion, updates the end screen and clears the started marker, so a
 * replay on the same player starts anew. Errors show an error state and report a failure, and play
 * or pause changes toggle isPaused.
 */
package videoads.viewmodels

import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import e8.ThirdQuartileListener
import player.events.PlayerEvent.Complete
import player.events.PlayerEvent.Start
import app.ads.VideoAdAnalyticsEvent.CompletedEvent
import app.ads.VideoAdAnalyticsEvent.PlaybackFailureEvent
import app.ads.VideoAdAnalyticsEvent.StartedEvent
import s0.FirstQuartileListener
import videoads.VideoAdsUiState

class PlayerEventListener(
    private val viewModel: VideoAdPlayerViewModel,
) : Player.Listener {

    /** The player whose playback start was reported; a rebuilt player reports and schedules anew. */
    private var startedPlayer: Player? = null

    override fun onPlaybackStateChanged(playbackState: Int) {
        viewModel.apply {
            when (playbackState) {
                Player.STATE_READY -> {
                    // Ready can arrive more than once, for example after buffering; only the first
                    // for each player sends a start event and schedules quartile messages.
                    this.playbackState.value = VideoAdsUiState.Playing
                    if (this@PlayerEventListener.startedPlayer === playerState.value) return
                    this@PlayerEventListener.startedPlayer = playerState.value
                    // Both values are read from the player and converted to Float; each is null
                    // when no player is held.
                    val currentPos = playerState.value?.currentPosition?.toFloat()
                    val duration = playerState.value?.duration?.toFloat()
                    analytics.onFinished(
                        StartedEvent(
                            sessionId = sessionId,
                            eventTimeMs = currentPos,
                            durationSec = duration,
                            context = buildAnalyticsContext(),
                        ),
                    )
                    adSessionManager.dispatchSignal(Start(duration, currentPos))
                    // Schedule quartile callbacks at 25%, 50% and 75% of the duration
                    val durationSec = playerUiState.value.duration
                    val firstQuartile = (durationSec * 0.25).toLong()
                    val middle = (durationSec * 0.5).toLong()
                    val thirdQuartile = (durationSec * 0.75).toLong()
                    // Messages are delivered on the current thread's looper, and each fires when
                    // playback reaches its position; a thread with no looper schedules none.
                    Looper.myLooper()?.let { looper ->
                        playerState.value
                            ?.createMessage(FirstQuartileListener(this))
                            ?.apply {
                                setPosition(firstQuartile)
                                setLooper(looper)
                                send()
                            }
                        playerState.value
                            ?.createMessage(SecondQuartileListener(this))
                            ?.apply {
                                setPosition(middle)
                                setLooper(looper)
                                send()
                            }
                        playerState.value
                            ?.createMessage(ThirdQuartileListener(this))
                            ?.apply {
                                setPosition(thirdQuartile)
                                setLooper(looper)
                                send()
                            }
                    }
                }
                Player.STATE_BUFFERING -> {
                    this.playbackState.value = VideoAdsUiState.Loading
                }
                Player.STATE_ENDED -> {
                    // Setting hasPendingResume makes GalneMexListener ignore later loading
                    // changes.
                    hasPendingResume = true
                    // Clearing the marker lets the next ready state, even on the same player,
                    // report the start and schedule the quartiles again.
                    this@PlayerEventListener.startedPlayer = null
                    analytics.onFinished(
                        CompletedEvent(
                            sessionId = sessionId,
                            context = buildAnalyticsContext(),
                        ),
                    )
                    adSessionManager.dispatchSignal(Complete)
                    updateEndScreenState()
                }
            }
        }
    }

    /**
     * Writes the reported device volume onto the current player, if one is held.
     */
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        viewModel.playerState.value?.deviceVolume = volume
    }

    /**
     * Errors change the UI state and report a failure; no ad-session signal is dispatched here.
     */
    override fun onPlayerError(error: PlaybackException) {
        viewModel.apply {
            playbackState.value = VideoAdsUiState.Error
            analytics.onFinished(
                PlaybackFailureEvent(
                    sessionId = sessionId,
                    context = buildAnalyticsContext(),
                ),
            )
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        viewModel.apply {
            // isPaused is the inverse of isPlaying, so buffering or ended playback also shows as
            // paused.
            playerUiState.value = playerUiState.value.copy(isPaused = !isPlaying)
        }
    }
}
