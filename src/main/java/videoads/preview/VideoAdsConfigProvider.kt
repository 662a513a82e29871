package videoads.preview

import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository
import mediarepository.DefaultVideoAdsRepository
import adsapi.VideoAdsSource
import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import videoads.VideoLoadState

class VideoAdsConfigProvider(
    videoAdsRepository: DefaultVideoAdsRepository,
    flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {

    /**
     * Held as the domain interface; the preview player's state is read from it.
     */
    private val videoAdsRepository: VideoAdsSource = videoAdsRepository
    /**
     * Narrowed to FeatureFlags so only that interface is exposed through the provider.
     */
    override val flagsUseCase: FeatureFlags = flagsUseCase

    /**
     * The preview player's state for a video ad: Disabled without an id, else the ad's loading
     * status (an ad that isn't there is an Error).
     */
    operator fun invoke(videoId: String?): Flow<VideoLoadState> = videoId?.let { id ->
        PlayerStateFlow(videoAdsRepository.getVideoAdFlow(id).map { status ->
            when (status) {
                is PendingStatus.Success -> status.data?.let { PendingStatus.Success(it) } ?: PendingStatus.Error()
                is PendingStatus.Error -> PendingStatus.Error(status.exception)
                PendingStatus.Loading -> PendingStatus.Loading
            }
        })
    } ?: flowOf(VideoLoadState.Disabled)
}
