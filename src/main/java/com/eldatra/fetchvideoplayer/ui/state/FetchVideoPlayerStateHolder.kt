/*
 * Owns one ExoPlayer that plays a single video URL and exposes its state to the UI as a combined
 * flow. The constructor sets up track selection and renderers from getPlayerUseCase, then builds,
 * prepares and starts the player. Three private flows, for controls, playback status and
 * subtitles, are written by the lifecycle callbacks and by an inner Player.Listener, and uiState
 * combines them with the player into each UiState. As a lifecycle observer it plays and starts
 * collecting on ON_RESUME, pauses and marks the state Released on ON_PAUSE, and frees the player
 * on ON_DESTROY.
 */
package com.eldatra.fetchvideoplayer.ui.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playback.UiState
import playback.VideoState
import usecase.GetPlayerUseCase
import utils.CoroutineContextProvider

class FetchVideoPlayerStateHolder(
    videoUrl: String,
    private val coroutineScope: CoroutineScope,
    playerProperties: PlayerProperties,
    getPlayerUseCase: GetPlayerUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : LifecycleEventObserver {

    private val playerListener = PlayerEventListener()

    /**
     * Assigned once in init and kept after release(), since only ON_DESTROY calls
     * player.release().
     */
    private val player: ExoPlayer

    /**
     * Only isPaused is changed below, through copy, so the other fields keep their constructor
     * values.
     */
    private val videoState = MutableStateFlow(VideoState(true))
    /**
     * Starts as Idle, then the listener and the lifecycle callbacks move it between Buffering,
     * Ready, Ended and Released.
     */
    private val playerState = MutableStateFlow<PlayerUiState>(PlayerUiState.Idle)
    /**
     * Seeded from playerProperties, and this starting value also decides whether later cues are
     * ever shown (see onCues).
     */
    private val subtitleState = MutableStateFlow<SubtitleState>(playerProperties.subtitles)

    /**
     * Holds the collection started on ON_RESUME, which release() and ON_DESTROY cancel and clear.
     */
    private var playbackJob: Job? = null

    init {
        // The application from the use case serves as the context for the track selector, the
        // renderers factory and the player.
        val application = getPlayerUseCase.application

        //region Track selection
        val trackSelector = DefaultTrackSelector(application)
        // The builder changes here are set on the selector through setParameters; a second
        // builder follows that sets the audio language.
        val flagsBuilder = trackSelector.parameters.buildUpon().apply {
            P = true
            F = true
        }.also { it.j() }
        trackSelector.setParameters(flagsBuilder.build())

        // This builder starts from the parameters already set above, so the first builder's values
        // carry over into the second setParameters call.
        val parametersBuilder = trackSelector.parameters.buildUpon().apply {
            v = 1
            m(getPlayerUseCase.audioLanguage.get())
        }
        trackSelector.setParameters(parametersBuilder.build())
        //endregion Track selection

        //region Player configuration
        val renderersFactory = DefaultRenderersFactory(application).apply {
            c = true
        }

        // The track selector and renderers factory configured above are passed to the builder
        // before build().
        player = ExoPlayer.Builder(application).apply {
            k = true
            setRenderersFactory(renderersFactory)
            setTrackSelector(trackSelector)
        }.build().apply {
            // Sets media item
            setMediaItem(MediaItem.fromUri(videoUrl))
            // Preparation starts here, and playWhenReady below makes playback begin once the
            // player reaches READY.
            prepare()
            // Registers player listener
            addListener(playerListener)
            // Starts playback as soon as the player is ready
            playWhenReady = true
        }
        //endregion Player configuration
    }

    /**
     * Emits a new UiState whenever any of the three flows changes, always with the same player
     * instance; for example, a Buffering update re-emits with the current controls and subtitles.
     */
    val uiState: Flow<UiState> = combine(videoState, playerState, subtitleState) { controls, state, subtitles ->
        UiState(
            player = player,
            videoState = controls,
            playerState = state,
            subtitleState = subtitles,
        )
    }

    /**
     * Pauses but keeps the player alive, so a later ON_RESUME can call play again, while only
     * ON_DESTROY frees it.
     */
    fun release() {
        playbackJob?.cancel()
        playbackJob = null

        player.pause()
        videoState.value = videoState.value.copy(isPaused = true)
        // Released here means paused with collection stopped, not that ExoPlayer.release has run.
        playerState.value = PlayerUiState.Released
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // This step is skipped when the player is already playing, so the resume then only
                // restarts collection.
                if (player.isPlaying.not()) {
                    player.play()
                    videoState.value = videoState.value.copy(isPaused = false)
                    playerState.value = PlayerUiState.Ready
                }
                // Collects the UI state while the lifecycle is resumed
                playbackJob = coroutineScope.launch(coroutineContextProvider.io()) {
                    uiState.collect()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Pausing reuses release(), which leaves the player prepared for the next
                // ON_RESUME.
                release()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The listener is removed first, so no playback callback updates the flows once
                // teardown starts.
                player.removeListener(playerListener)
                playbackJob?.cancel()
                playbackJob = null

                release()
                // ExoPlayer.release frees the player's resources after release() has paused it.
                player.release()
            }

            else -> {
                // Unhandled for this context
                Unit
            }
        }
    }

    //region Player Event Listener
    private inner class PlayerEventListener : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // STATE_IDLE has no branch, so it leaves playerState as it was.
                Player.STATE_BUFFERING -> playerState.value = PlayerUiState.Buffering
                Player.STATE_READY -> playerState.value = PlayerUiState.Ready
                Player.STATE_ENDED -> playerState.value = PlayerUiState.Ended
            }
        }

        override fun onCues(cueGroup: CueGroup) {
            // Hidden and None are kept as they are, so cues replace the state only when it is some
            // other kind; two cues with texts "A" and "B" give Cues(listOf("A", "B")), and an
            // empty group gives an empty list.
            subtitleState.update {
                when (it) {
                    SubtitleState.Hidden, SubtitleState.None -> it
                    else -> SubtitleState.Cues(cueGroup.cues.map { cue -> cue.text.toString() })
                }
            }
        }
    }
    //endregion Player Event Listener

}
