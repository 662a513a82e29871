/*
 * Decides at startup whether the cold start video plays or is skipped. A first-launch flag is
 * fetched on the IO context as soon as the view model is built, while the init block downloads
 * haptics and, on the main context, waits at most three seconds for that flag. On a first launch
 * it also polls the player's buffered percentage every 100 ms until it reaches a remote-config
 * threshold. The result then goes to the video manager: playing posts a ColdStartEvent and sets
 * the state to Ready, otherwise the skip path records the choice and posts a sticky navigation
 * event to auth.
 */
package app.splash.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.events4.StartupEvent
import app.haptic.HapticController
import app.infra.CoroutineContextProvider
import app.splash2.ColdStartVideoManager
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ColdStartVideoSkipThreshold
import org.greenrobot.eventbus.EventBus
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import remoteconfig.GetIntSuspend
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import splash.continuation.ColdStartVideoRepository
import events.ColdStartEvent
import events.NavigateToAuthEvent
import splashstate.PlayerState2

/**
 * View model for the cold start video.
 */
class ColdStartVideoViewModel(
    internal val eventBus: EventBus,
    internal val coldStartVideoManager: ColdStartVideoManager,
    private val fetchHapticFeedbackManager: HapticController,
    private val savedStateHandle: SavedStateHandle?,
    private val coldStartVideoRepository: ColdStartVideoRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    override val remoteConfig: RemoteConfig,
    internal val exoPlayer: ExoPlayer
) : ViewModel(), RemoteConfigProvider {

    /**
     * In-memory fallback for getShouldPlayVideo when there is no saved state handle or it holds no
     * value; skipping sets it to false.
     */
    private var shouldPlayVideo = true

    val state = MutableStateFlow<PlayerState2>(PlayerState2.Idle)
    /**
     * Same flow instance as state, not a copy, so observers of either one see the same updates.
     */
    val uiState = state

    /**
     * Started eagerly on construction, so the remote check is already running when the init block
     * starts its timer.
     */
    private val isFirstLaunchJob = viewModelScope.async(
        coroutineContextProvider.ioContext
    ) {
        coldStartVideoRepository.isFirstLaunchRemote()
    }

    private var timeoutEnabled = true

    init {
        viewModelScope.launch(coroutineContextProvider.ioContext) {
            coldStartVideoRepository.downloadHaptics()
        }

        // Use a separate coroutine to poll whether the video is ready.
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            // Stays false if the three-second timeout fires before the await returns, which sends
            // the code down the non-first-launch path below.
            var isFirstLaunch = false
            val timeDuration = TimeSource.Monotonic.markNow()

            withTimeoutOrNull(TIMEOUT_DURATION) {
                isFirstLaunch = isFirstLaunchJob.await()

                if (isFirstLaunch) {
                    // When it's first launch, wait until enough of the video has buffered, or at most 3 seconds.
                    while (this.isActive) {
                        // The skip threshold is checked every 100 ms.
                        delay(SKIP_DELAY_DURATION)

                        // The threshold is read again on each pass, and the loop exits once the
                        // buffered percentage reaches it; for example, a threshold of 40 stops the
                        // loop at 40 percent or more.
                        val skipThreshold = remoteConfig.waitForSync(TIMEOUT_DURATION) { GetIntSuspend(remoteConfig, ColdStartVideoSkipThreshold)() }

                        val downloadProgress = exoPlayer.bufferedPercentage
                        if (downloadProgress >= skipThreshold) {
                            break
                        }
                    }
                }
            }

            val elapsedTime = timeDuration.elapsedNow()
            val downloadProgress = exoPlayer.bufferedPercentage
            // Time left in the three-second budget; for example, 1200 ms elapsed gives 1800, and
            // the result can be zero or below when the timeout expired.
            val remainingDuration = TIMEOUT_DURATION.inWholeMilliseconds - elapsedTime.inWholeMilliseconds

            // Buffer-level and wait-time analytics are recorded only for first launches.
            if (isFirstLaunch) {
                coldStartVideoManager.analyticsRecorder.onFinished(StartupEvent.DownloadPercentage(downloadProgress))
                coldStartVideoManager.analyticsRecorder.onFinished(StartupEvent.Timeout(elapsedTime))
            }

            val playVideo = coldStartVideoManager.shouldPlayVideo(
                downloadProgress = exoPlayer.bufferedPercentage,
                isFirstLaunch = isFirstLaunch,
                remainingDuration = remainingDuration
            )
            if (playVideo) {
                eventBus.post(ColdStartEvent())
                state.value = PlayerState2.Ready
            } else {
                skipColdStartVideo()
            }
        }
    }

    fun getShouldPlayVideo(): Boolean {
        // A value in saved state takes precedence over the field.
        return savedStateHandle?.get<Boolean>(SHOULD_PLAY_VIDEO) ?: shouldPlayVideo
    }

    fun skipColdStartVideo() {
        savedStateHandle?.set(SHOULD_PLAY_VIDEO, false)
        shouldPlayVideo = false
        // Posted as sticky so that a subscriber registering after this call still receives the
        // latest navigation event.
        eventBus.postSticky(NavigateToAuthEvent())
    }

    companion object {
        private const val SHOULD_PLAY_VIDEO = "should_play_video"
        private val SKIP_DELAY_DURATION = 100.milliseconds
        private const val DEFAULT_INDEX = 0
        private val TIMEOUT_DURATION = 3.seconds
    }
}
