/*
 * Wraps a flow of nullable stored ad entities and maps each one to an ad as it is collected.
 */
package mediarepository

import ads.mapping.toVideoAd
import ads.model.VideoAd
import com.eldatra.ads.data.impl.local.entities.VideoAdEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoAdEntityFlow(private val upstream: Flow<VideoAdEntity?>) : Flow<VideoAd?> {
    override suspend fun collect(collector: FlowCollector<VideoAd?>) {
        // A null entity is emitted as null rather than mapped.
        upstream.collect { value -> collector.emit(value?.toVideoAd()) }
    }
}
