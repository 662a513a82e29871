package offers.model

import mediarepository.DefaultVideoAdsRepository
import mediarepository.MediaFetcher
import mediasource.MediaSource
import mediasource.VideoAdsSource

/**
 * Same narrowing as the holder, with the fields assigned in init instead of in their declarations.
 */
class VideoAdsMediaBundle(videoAdsRepository: DefaultVideoAdsRepository, mediaRepository: MediaFetcher) {
    val videoAdsRepository: VideoAdsSource

    val mediaRepository: MediaSource

    init {
        this.videoAdsRepository = videoAdsRepository
        this.mediaRepository = mediaRepository
    }
}
