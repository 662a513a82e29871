/*
 * Composes one partner-brand row of the For You list. It picks a position modifier and builds a
 * click action that publishes the brand impression before calling onRowTap. It also builds an
 * offer-card handler and impression configs for the brand and up to two offers, then passes them
 * all to partnerBrandRowCard. Every impression config shares the row's lazyState and the item's
 * impressionKey, and rowTitle goes into each event.
 */
package discover.ui2

import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import app.flow.state.BrandsState
import brandrows.BrandRowItem
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent
import impressiontracking.ImpressionConfig
import partnerbrands.partnerBrandRowCard
import rowmodifiers.OfferModifiers
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

class OfferRowContent(
    val offers: List<BrandRowItem>,
    val rowModel: BrandsState,
    val rowItemFactory: (Int, RawPartnerBrand, String, Int?) -> ComposeImpressionEvent,
    val rowTitle: String,
    val secondaryFactory: (Int, RawPartnerBrand, String, Int?) -> ImpressionEvent,
    val lazyState: LazyListState,
    val onRowTap: (BrandRowItem) -> Unit,
    val primaryOfferFactory: (Offer, Int?, Int, Int, String) -> ComposeImpressionEvent,
    val secondaryOfferFactory: (Int, Int, Offer, String, Any?) -> ImpressionEvent,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(parent: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // Folds composer.changed results for parent and index into dirty only when the matching
        // bits of flags are zero, so the skip test below sees whether either argument changed.
        var dirty = if ((flags and 0xe) == 0) {
            (if (composer.changed(parent)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing changed since the last composition: skip the row
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // offers[index] throws if index is outside offers.
            val item = offers[index]
            // The index 0 test runs before the last-index test, so a single-item row gets first.
            // With three items, indices 0, 1 and 2 get first, middle and last. The last index
            // comes from rowModel's items, which must be LoadedBrandList.ForYou, not from offers.
            val modifier = if (index == 0) {
                OfferModifiers.first
            } else if (index == (rowModel as BrandsState.LoadedBrandList.ForYou).items.lastIndex) {
                OfferModifiers.last
            } else {
                OfferModifiers.middle
            }
            val clickEvent = rowItemFactory(index, item.partnerBrand, rowTitle, item.offerCount)
            val onClick = ImpressionClickAction(clickEvent, onRowTap, item)
            // The row's index becomes OfferCardFactory's rowIndex.
            val onOfferClick = OfferCardFactory(primaryOfferFactory, index, rowModel)
            val brandImpression = ImpressionConfig(
                secondaryFactory(index, item.partnerBrand, rowTitle, item.offerCount),
                lazyState,
                item.impressionKey,
                null
            )
            val primaryOffer = item.primaryOffer
            // The primary offer is reported at slot 0 and the secondary at slot 1; a missing offer
            // yields a null config.
            val primaryOfferImpression = if (primaryOffer != null) {
                ImpressionConfig(
                    secondaryOfferFactory(index, 0, primaryOffer, rowTitle, null),
                    lazyState,
                    item.impressionKey,
                    null
                )
            } else {
                null
            }
            val secondaryOffer = item.secondaryOffer
            val secondaryOfferImpression = if (secondaryOffer != null) {
                ImpressionConfig(
                    secondaryOfferFactory(index, 1, secondaryOffer, rowTitle, null),
                    lazyState,
                    item.impressionKey,
                    null
                )
            } else {
                null
            }
            partnerBrandRowCard(
                modifier,
                item,
                null,
                onClick,
                null,
                onOfferClick,
                brandImpression,
                primaryOfferImpression,
                secondaryOfferImpression,
                DiscoverComposableSingletons.cardContent,
                composer,
                958398528,
                20
            )
        }
    }
}
