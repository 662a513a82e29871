/*
 * Turns each nullable media-with-video row from upstream into exactly one PendingStatus result for
 * the wrapped collector.
 */
package mediarepository

import ads.entity.MediaWithVideoAndStaticEntity
import ads.mapping.VideoAdDomainMappers
import ads.model.VideoAd
import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.FlowCollector

class VideoAdCollector(private val collector: FlowCollector<PendingStatus<VideoAd>>) :
    FlowCollector<MediaWithVideoAndStaticEntity?> {
    override suspend fun emit(value: MediaWithVideoAndStaticEntity?) {
        val video = value?.video
        // Success needs both the row and its video. The media placement is passed along so the
        // VideoAd carries it.
        val res: PendingStatus<VideoAd> = if (value != null && video != null) {
            PendingStatus.Success(
                VideoAdDomainMappers.toVideoAd(
                    video = video,
                    placement = value.media.placement
                )
            )
        } else {
            // A null row and a row without a video give the same Error.
            PendingStatus.Error(Exception("No video found"))
        }
        collector.emit(res)
    }
}
