/*
 * Turns a stream of raw partner brands into pairs of brand id and club-id set.
 */
package discover.viewmodels

import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrandNameFlow(private val upstream: Flow<RawPartnerBrand>) : Flow<Pair<String, Set<String>>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Set<String>>>) {
        // A brand whose clubIds is null is skipped and never emitted.
        upstream.collect { brand ->
            (brand.clubIds?.let { brand.brandId to it })?.let { collector.emit(it) }
        }
    }
}
