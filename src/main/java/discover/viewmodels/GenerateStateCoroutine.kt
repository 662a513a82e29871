/*
 * Turns one discover shop shelf into a single MerchantsSuccess emission, copying the shelf's text,
 * analytics event and deeplink and mapping each shelf merchant to a Merchant. The emitted state's
 * callbacks write back into the view model: a merchant click and an apply each lead into the view
 * model's navigation, so the state drives navigation without holding the view model's flows
 * itself.
 */
package discover.viewmodels

import app.merchants.Merchant
import app.merchants.MerchantSticker
import app.offers2.MerchantsState
import discover.DiscoverShopShelf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class GenerateStateCoroutine(
    private val shelf: DiscoverShopShelf,
    private val viewModel: NewDiscoverViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<MerchantsState>) {
        // Each merchant's order is its index in the shelf list, so the first gets 0, and isExpired
        // is always false. A merchant click sets the UI data source to true before setting the
        // merchant-details destination, and source reuses the analytics event's name.
        collector.emit(
            MerchantsState.MerchantsSuccess(
                relevancyScore = shelf.relevancyScore,
                analyticsEvent = shelf.analyticsEvent,
                title = shelf.primaryText,
                description = shelf.secondaryText,
                ctaDeeplink = shelf.deeplink,
                merchantsList = shelf.merchants.mapIndexed { index, merchant ->
                    Merchant(
                        id = merchant.id,
                        displayName = merchant.name,
                        imageUrl = merchant.iconUrl,
                        backgroundImageUrl = merchant.backgroundUrl,
                        awardDisplayText = merchant.awardDisplayText,
                        order = index,
                        isExpired = false,
                        strikethroughDisplayText = merchant.strikethroughDisplayText,
                        stickers = merchant.stickers.map {
                            // Stickers keep only their text and style and are collected into an
                            // immutable list.
                            MerchantSticker(
                                text = it.text,
                                style = it.style,
                            )
                        }.toImmutableList(),
                        ctaText = merchant.ctaText,
                    )
                },
                onMerchantClicked = {
                    viewModel.uiDataSource.update(true)
                    viewModel.eventFlow.value = app.offers2.Navigation.Destination.ToMerchantDetails(id = it)
                },
                onApply = { viewModel.deeplink(deeplink = it) },
                source = shelf.analyticsEvent.eventName,
            ),
        )
    }
}
