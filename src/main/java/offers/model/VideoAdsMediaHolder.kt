/*
 * Exposes the two repositories it is given through their source types and adds no logic of its
 * own.
 */
package offers.model

import mediarepository.DefaultVideoAdsRepository
import mediarepository.MediaFetcher
import mediasource.MediaSource
import mediasource.VideoAdsSource

class VideoAdsMediaHolder(videoAdsRepository: DefaultVideoAdsRepository, mediaRepository: MediaFetcher) {
    val videoAdsRepository: VideoAdsSource = videoAdsRepository
    val mediaRepository: MediaSource = mediaRepository
}
