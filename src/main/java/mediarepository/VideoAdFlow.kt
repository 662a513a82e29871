/*
 * Wraps an upstream flow so that collecting this flow collects upstream and converts each emitted
 * row through VideoAdCollector.
 */
package mediarepository

import ads.entity.MediaWithVideoAndStaticEntity
import ads.model.VideoAd
import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoAdFlow(private val upstream: Flow<MediaWithVideoAndStaticEntity?>) : Flow<PendingStatus<VideoAd>> {
    override suspend fun collect(collector: FlowCollector<PendingStatus<VideoAd>>) {
        return upstream.collect(collector = VideoAdCollector(collector))
    }
}
