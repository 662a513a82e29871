/*
 * Plays a hype video through an optional ExoPlayer and publishes its state. Playback starts in
 * Loading, and the listener or the start check moves it to Finished or Error. Haptic feedback is
 * loaded before playback and cleared when playback stops.
 */
package app.dorvalio

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.HypeVideoEvent
import app.haptic.HapticController
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.EventRecorder
import com.eldatra.core.effects.FetchHapticFeedback
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retailer2.HypeVideoPlaybackState
import pelvafen.DisableVideoUseCase
import pelvafen.GetVideoUrlUseCase
import retailervideo.RetailerVideoRepository
import kotlin.time.Duration.Companion.seconds

internal class NearbyRetailerHypeVideoViewModel(
    internal val player: ExoPlayer?,
    internal val videoRepository: RetailerVideoRepository,
    getVideoUrl: GetVideoUrlUseCase,
    disableVideo: DisableVideoUseCase,
    internal val dispatchers: CoroutineContextProvider,
    internal val errorHandlingUtils: ErrorReporter,
    internal val recordEvent: EventRecorder,
    internal val hapticFeedbackManager: HapticController,
) : ViewModel() {

    /**
     * The HLS media item is built once, at construction, from the suffix returned by getVideoUrl.
     */
    internal val mediaItem: MediaItem = getVideoUrl().let { urlSuffix ->
        val urlString = "https://cdn.images.retail-app.example/fra-lidar-hype-video/$urlSuffix/original.m3u8"
        val uri = Uri.parse(urlString)

        MediaItem.Builder()
            .setUri(uri)
            .setMimeType("application/x-mpegURL")
            .build()
    }

    /**
     * The listener writes this state directly, and so does resumeAfterDelay.
     */
    internal val uiState: MutableStateFlow<HypeVideoPlaybackState> = MutableStateFlow(HypeVideoPlaybackState.Loading)
    val uiStateFlow: StateFlow<HypeVideoPlaybackState> = uiState.asStateFlow()

    /**
     * The listener holds this view model so it can update the state, the haptics and error
     * reporting.
     */
    internal val playerListener: PlayerEventListener = PlayerEventListener(this)

    /**
     * This is set in initializeExoPlayer and reset to null by the listener whenever playback
     * pauses or stops.
     */
    internal var hapticFeedback: FetchHapticFeedback? = null

    /**
     * disableVideo runs on every construction, before any playback is attempted.
     */
    init {
        disableVideo()
    }

    // Marks the video as finished if playback has not started after three seconds.
    internal suspend fun resumeAfterDelay() {
        delay(3.seconds)
        val currentPlayer = player
        // A missing player is treated the same as one that has not started.
        if (currentPlayer == null || !currentPlayer.isPlaying) {
            recordEvent(HypeVideoEvent.NotStarted)
            uiState.value = HypeVideoPlaybackState.Finished
        }
    }
}
