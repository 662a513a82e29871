/*
 * Adapts a flow of pending merchant results into terms-and-conditions states, one output per
 * input. Collecting it collects upstream with a TermsCollector that wraps the downstream
 * collector. Loading and Error pass straight through. Success builds tag lists and a description
 * from a string-repository template filled with the merchant name.
 */
package app.shop.viewmodels

import app.checkout.state.TermsAndConditionsState
import app.pendingresult.PendingStatus
import app.resources4.StringIds
import app.shop.model.FetchShopMerchant
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.toCuisineTags
import mapping.toIngredientTags
import mapping.toLabelTags
import mapping.toStepList

class TermsAndConditionsFlow(
    private val upstream: Flow<PendingStatus<FetchShopMerchant>>,
    private val resources: TermsAndConditionsViewModel
) : Flow<TermsAndConditionsState>{
    override suspend fun collect(
        collector: FlowCollector<TermsAndConditionsState>
    ) {
        upstream.collect(TermsCollector(collector, resources))
    }

    private class TermsCollector(
        private val collector: FlowCollector<TermsAndConditionsState>,
        private val resources: TermsAndConditionsViewModel
    ) : FlowCollector<PendingStatus<FetchShopMerchant>> {

        override suspend fun emit(value: PendingStatus<FetchShopMerchant>) {
            val state = when (value) {
                is PendingStatus.Success -> {
                    val merchant = value.data
                    val merchantIcon = merchant.iconUrl
                    // The merchant name is the only format argument, so a template with a second
                    // specifier makes String.format throw MissingFormatArgumentException.
                    val template = resources.stringRepository.getStringById(StringIds.merchant_point_per_dollar_description)
                    val merchantDescription = String.format(template, merchant.name)

                    // The four tag groups keep this fixed order (steps, cuisine, labels,
                    // ingredients) and are made immutable before going into the state.
                    val tagItems = listOf(
                        merchant.toStepList(),
                        merchant.toCuisineTags(),
                        merchant.toLabelTags(),
                        merchant.toIngredientTags()
                    ).toImmutableList()
                    TermsAndConditionsState.Success(
                        tagItems,
                        merchant.pointsPerDollarDisplayText,
                        merchantDescription,
                        merchantIcon
                    )
                }
                PendingStatus.Loading -> TermsAndConditionsState.Loading
                is PendingStatus.Error -> TermsAndConditionsState.Error
            }
            // Emits in the collector's coroutine, so a slow downstream delays handling of the next
            // upstream value.
            collector.emit(state)
        }
    }
}
