/*
 * Turns a flow of nullable display text into a flow of nullable merchant display data by wrapping
 * each downstream collector in a private collector that copies five text fields. Each upstream
 * value yields exactly one downstream value.
 */
package app.shop.flows

import mw.FetchShopDisplayText
import app.shop.model.FetchShopMerchantDisplayData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShopDetailFlowMapper(
    private val source: Flow<FetchShopDisplayText?>,
) : Flow<FetchShopMerchantDisplayData?> {

    /**
     * Each call starts a new collection of the source, so the mapping runs once per collector, and
     * cancelling the downstream collector also stops the upstream.
     */
    override suspend fun collect(collector: FlowCollector<FetchShopMerchantDisplayData?>) {
        this.source.collect(
            ShopDetailCollector(collector),
        )
    }

    private class ShopDetailCollector(
        private val collector: FlowCollector<FetchShopMerchantDisplayData?>,
    ) : FlowCollector<FetchShopDisplayText?> {

        override suspend fun emit(value: FetchShopDisplayText?) {
            // A null value stays null rather than being dropped.
            val showData = value?.let { displayText ->
                FetchShopMerchantDisplayData(
                    transitionCta = displayText.transitionCta,
                    returnToFetchCta = displayText.returnToFetchCta,
                    termsAndConditionsCta = displayText.termsAndConditionsCta,
                    finalizationWindowDescription = displayText.finalizationWindowDescription,
                    notifyPurchaseDescription = displayText.notifyPurchaseDescription,
                )
            }
            // Emits in the source's coroutine, so the downstream collector finishes with this
            // value before the source can produce its next one.
            this.collector.emit(showData)
        }
    }
}
