package videoads.preview

import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository
import mediarepository.DefaultVideoAdsRepository
import adsapi.VideoAdsSource

class VideoAdsConfigProvider(
    videoAdsRepository: DefaultVideoAdsRepository,
    flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {

    /**
     * Held as the domain interface; this class never reads it.
     */
    private val videoAdsRepository: VideoAdsSource = videoAdsRepository
    /**
     * Narrowed to FeatureFlags so only that interface is exposed through the provider.
     */
    override val flagsUseCase: FeatureFlags = flagsUseCase

}
