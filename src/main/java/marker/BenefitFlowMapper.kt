package marker

import com.eldatra.data.offers.api.models.OfferBenefit
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [Flow] of [Offer] into a [Flow] of [OfferBenefit].
 *
 * @param upstream The upstream [Flow] emitting [Offer] objects to be mapped.
 */
class BenefitFlowMapper(
    private val upstream: Flow<Offer?>,
) : Flow<OfferBenefit?> {

    /**
     * Each upstream value is mapped and passed downstream in order. Nothing is buffered and
     * upstream errors are not caught.
     */
    override suspend fun collect(collector: FlowCollector<OfferBenefit?>) {
        upstream.collect {
            // A new collector wrapper is built for each value; it holds no state, so reuse would
            // behave the same.
            BenefitFlowCollector(collector).emit(it)
        }
    }

    class BenefitFlowCollector(
        private val collector: FlowCollector<OfferBenefit?>,
    ) : FlowCollector<Offer?> {
        /**
         * A null offer maps to a null benefit rather than being dropped.
         */
        override suspend fun emit(value: Offer?) {
            collector.emit(value?.benefit)
        }
    }
}
