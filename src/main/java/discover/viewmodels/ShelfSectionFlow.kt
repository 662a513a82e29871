/*
 * Converts the legacy shop-shelf stream into merchant-section UI state. collectTo collects the
 * source and, for each value, emits null when the shelf or its merchant list is missing. Otherwise
 * it emits a MerchantsSuccess ranked as the shop shelf. That result holds the mapped merchants,
 * the optional analytics event, callbacks bound to the view model and a fallback deeplink.
 */
package discover.viewmodels

import com.lanlevan.lanlevan.newdiscover.models.LegacyDiscoverShopShelf
import com.lanlevan.lanlevan.rewards.ui.rewards.views.SeeMoreCallback
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.helpers.toLinkedHashMap
import app.merchants.Merchant
import app.merchants.MerchantSticker
import app.offers2.MerchantsState.MerchantsSuccess
import app.offers2.ShelfType
import app.shop.MerchantNavigation
import discover.DiscoverAnalyticsEvent

/**
 * Not itself a Flow: the caller supplies a collector, and collectTo suspends until source
 * completes.
 */
class ShelfSectionFlow(private val source: Flow<LegacyDiscoverShopShelf?>, private val viewModel: NewDiscoverViewModel) {

    /**
     * Every emitted section uses eventId merchant_section, and every merchant has isSelected
     * false. When an analytics event is present, it is rebuilt with its properties converted by
     * toLinkedHashMap.
     */
    suspend fun collectTo(collector: FlowCollector<MerchantsSuccess?>) {
        source.collect {
            // A null shelf emits null and returns only from this lambda, so collection continues
            // with the next value.
            val uiShelf = it ?: return@collect collector.emit(null)
            // A shelf whose merchants is null also emits null, just like a missing shelf.
            collector.emit(uiShelf.merchants?.let { merchants ->
                MerchantsSuccess(
                    rank = ShelfType.ShopShelf.rank,
                    analyticsEvent = uiShelf.analyticsEvent?.let { event ->
                        DiscoverAnalyticsEvent(event.name, toLinkedHashMap(event.properties))
                    },
                    merchants = merchants.mapIndexed { index, legacyMerchant ->
                        Merchant(
                            id = legacyMerchant.id,
                            merchName = legacyMerchant.merchName,
                            logoUrl = legacyMerchant.logoUrl,
                            totalRewards = legacyMerchant.totalRewards,
                            tileType = legacyMerchant.tileType,
                            receiptsMatched = legacyMerchant.receiptsMatched,
                            rank = index,
                            strip = legacyMerchant.strip,
                            stickers = legacyMerchant.stickers?.map { strip ->
                                if (strip.logo != null) {
                                    // Merchant rank is its list position. Stickers without a logo
                                    // are dropped, so three stickers with one missing a logo yield
                                    // two. A null sticker list becomes an empty list.
                                    MerchantSticker(background = strip.background, logo = strip.logo)
                                } else {
                                    null
                                }

                            }?.filterNotNull()?.toPersistentList() ?: persistentListOf(),
                            isSelected = false
                        )
                    },
                    onMerchantClicked = MerchantNavigation(viewModel),
                    onSeeMoreClicked = SeeMoreCallback(viewModel, 3),
                    deeplink = uiShelf.deeplink ?: "fetch://shop?subActionValue=discover",
                    header = uiShelf.header,
                    logoUrl = uiShelf.logoUrl,
                    eventId = "merchant_section"
                )
            })
        }
    }
}
