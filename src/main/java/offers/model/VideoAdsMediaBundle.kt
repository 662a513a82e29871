package offers.model

import mediarepository.DefaultVideoAdsRepository
import mediarepository.MediaFetcher
import ads.model.VideoAd
import adsapi.VideoAdsSource
import app.pendingresult.PendingStatus
import repository.MediaSource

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

    /** The video ad to play: by its media id when there is one, else by its video id; null when it can't be had. */
    suspend fun getVideoAd(videoId: String, mediaId: String?): VideoAd? {
        val response = if (mediaId == null) videoAdsRepository.getVideoAd(videoId) else mediaRepository.getVideoAdV2(mediaId)
        return (response as? PendingStatus.Success)?.data
    }
}
