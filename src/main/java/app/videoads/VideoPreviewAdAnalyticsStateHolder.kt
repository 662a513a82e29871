package app.videoads

import android.view.View
import galnemex.adsession.DefaultAdSessionManager
import app.ads.VideoAdQuartile
import app.infra.CoroutineContextProvider
import app.pendingresult.PendingStatus
import player.events.PlayerEvent
import app.videoads.flags.VideoAdAnalyticsFlag
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import com.eldatra.ads.data.api.models.AdVast
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mediarepository.DefaultVideoAdsRepository
import offers.model.VideoAdsMediaHolder
import semaphores.SemaphoreFlagRepository

/**
 * Holds playback UI state and drives the ad analytics session for one preview; created through
 * Factory with a caller-owned scope.
 */
class VideoPreviewAdAnalyticsStateHolder @AssistedInject constructor(
    @Assisted args: Args,
    @Assisted internal val coroutineScope: CoroutineScope,
    internal val videoAdsRepository: DefaultVideoAdsRepository,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val adSessionManager: DefaultAdSessionManager,
    getVideoAdFlowUseCase: VideoAdsMediaHolder,
    flagsUseCase: SemaphoreFlagRepository
): FlagsProvider {

    override val flagsUseCase: FeatureFlags = flagsUseCase

    // --- StateFlows for UI Observation ---
    val uiState = MutableStateFlow<VideoPreviewUiState>(VideoPreviewUiState.Loading)

    /**
     * With both ids null this emits Unavailable once and never reads uiState.
     */
    val adFlow = when {
        // Case 1: Both are null. Emit an "Unavailable" state and stop.
        args.videoId == null && args.mediaId == null -> flowOf(
            VideoAdState.Unavailable
        )

        // Case 3 & 2 are handled within the else block
        else -> {
            // Determine the appropriate data source based on the arguments.
            val dataSourceFlow = when {
                // Case 3: mediaId is NOT null (takes priority).
                args.mediaId != null -> {
                    // When both ids are present only the media flow is used; videoId is ignored.
                    getVideoAdFlowUseCase.mediaRepository.getMediaFlow(args.mediaId)
                }
                // Case 2: videoId has a value (it is the fallback).
                args.videoId != null -> {
                    // Fetch from the repository.
                    getVideoAdFlowUseCase.videoAdsRepository.getVideoAdFlow(args.videoId)
                }
                // This case is logically unreachable due to the outer `when` statement, but
                // the compiler requires an exhaustive `when`.
                else -> flowOf(PendingStatus.Error(null))
            }

            // Combine the data source with the local UI state to produce the final state.
            dataSourceFlow.combine(uiState) { pendingStatus, currentState ->
                when (pendingStatus) {
                    // Always show Loading when waiting for data.
                    is PendingStatus.Loading -> VideoAdState.Loading

                    is PendingStatus.Error -> if (currentState is VideoPreviewUiState.Error) VideoAdState.Unavailable else VideoAdState.Loading

                    // If data arrives successfully, combine it with the current status (Playing/Error).
                    is PendingStatus.Success -> VideoAdState.Available(
                        media = pendingStatus.data,
                        status = currentState
                    )
                }
            }
        }
    }

    // --- Event Listeners ---

    val errorListener = PlayerErrorListener(this)


    // --- Analytics & Session Management ---

    fun createAndStartSession(adView: View, adVastList: List<AdVast>, leftOffset: Float, topOffset: Float) {
        // Runs in the caller's scope, so cancelling that scope drops a session not yet started.
        coroutineScope.launch {
            // Only track when the flag is enabled and there are ads to track
            if (hasAccess(VideoAdAnalyticsFlag) && adVastList.isNotEmpty()) {
                // Session calls take an Android View, so they run on the main context.
                withContext(coroutineContextProvider.main()) {
                    // Order matters: the session must exist before impression and start are
                    // signalled.
                    adSessionManager.apply {
                        createVideoAdSession(adView, adVastList)

                        // Impression is fired once the session exists
                        notifyImpression()

                        // The offsets travel with the Start signal.
                        dispatchSignal(PlayerEvent.Start(leftOffset, topOffset))
                    }
                }
            }
        }
    }

    /**
     * Signals Skipped even if playback completed, then finishes the session; uiState returns to
     * Loading so a reused holder does not carry a stale Playing or Error.
     */
    fun endSession() {
        adSessionManager.dispatchSignal(PlayerEvent.Skipped)
        adSessionManager.finish()
        uiState.value = VideoPreviewUiState.Loading
    }

    /**
     * Track specific video quartile events.
     * Call this when player reaches 25%, 50%, 75% marks.
     */
    fun trackQuartile(event: VideoAdQuartile) {
        // Only three quartiles are mapped; start and completion are signalled elsewhere.
        when(event) {
            VideoAdQuartile.FIRST_QUARTILE -> adSessionManager.dispatchSignal(PlayerEvent.FirstQuartile)
            VideoAdQuartile.SECOND_QUARTILE -> adSessionManager.dispatchSignal(PlayerEvent.Midpoint)
            VideoAdQuartile.THIRD_QUARTILE -> adSessionManager.dispatchSignal(PlayerEvent.ThirdQuartile)
        }
    }

    // --- Factory ---
    @AssistedFactory
    interface Factory {
        fun create(args: Args, coroutineScope: CoroutineScope): VideoPreviewAdAnalyticsStateHolder
    }
}
