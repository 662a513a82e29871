package app.discover.repository

import collection2.CollectionEntity
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper flow that will sort [RawPartnerBrand]s list emitted by upstream flow.
 *
 * @param upstream upstream flow of [RawPartnerBrand]s.
 * @param request collection request data
 */
class RawPartnerBrandFlow(
    private val upstream: Flow<List<RawPartnerBrand>>,
    private val request: CollectionEntity,
) : Flow<List<RawPartnerBrand>> {

    /**
     * Collects from the upstream flow and sorts the emitted list of [RawPartnerBrand] objects according to the [RawPartnerBrandComparator].
     *
     * @param collector The [FlowCollector] that will receive the sorted list of [RawPartnerBrand] objects.
     */
    override suspend fun collect(collector: FlowCollector<List<RawPartnerBrand>>) {
        // The order comes from RawPartnerBrandComparator built from the request. Kotlin's
        // sortedWith is stable, so brands it ranks equal keep their upstream order. Each emission
        // is sorted again.
        upstream.collect { items ->
            collector.emit(items.sortedWith(RawPartnerBrandComparator(request)))
        }
    }
}
