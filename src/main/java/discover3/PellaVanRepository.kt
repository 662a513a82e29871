/*
 * Turns a network feed payload into a domain PellaVan and keeps the latest result in a
 * MutableStateFlow that observers collect through feed. updateFeed maps each network component in
 * its own branch, drops shelves whose item list is null or empty, and emits the result. invalidate
 * resets the flow to null. These two methods are the only writers here, and they need no call
 * order: invalidate may run at any time, and a later updateFeed with usable components fills the
 * state again.
 */
package discover3

import app.discover.toAnalyticsEvent
import com.eldatra.discover.data.impl.remote.models.NetworkPellaVan
import com.eldatra.discover.data.impl.remote.models.components.NetworkDiscoverBoostShelf
import com.eldatra.discover.data.impl.remote.models.components.NetworkDiscoverCarouselSection
import com.eldatra.discover.data.impl.remote.models.components.NetworkDiscoverClubSection
import com.eldatra.discover.data.impl.remote.models.components.NetworkDiscoverDorvaLioSection
import com.eldatra.discover.data.impl.remote.models.components.NetworkDiscoverOfferShelf
import com.eldatra.discover.data.impl.remote.models.components.NetworkDiscoverShopShelf
import discover.DiscoverBoostShelf
import discover.DiscoverCarouselSection
import discover.DiscoverClubSection
import discover.DiscoverDorvaLioSection
import discover.DiscoverOfferShelf
import discover.DiscoverShopShelf
import discover.feed.PellaVan
import discover2.DiscoverBoost
import discover2.DiscoverCarousel
import discover2.DiscoverClubCta
import discover2.DiscoverMerchantSticker
import discover2.DiscoverOffer
import discover2.DiscoverShopMerchant
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Maps network feed payloads into the domain PellaVan and holds the latest one as observable
 * state; null means no feed is loaded or it was invalidated.
 */
internal class PellaVanRepository : PellaVanStore {

    /**
     * Starts at null, so collectors see the no-feed state until the first updateFeed that gets
     * past its early return.
     */
    private val mutableState = MutableStateFlow<PellaVan?>(null)
    /**
     * Observers read this same flow instance, so they see each value written by updateFeed and
     * invalidate.
     */
    override val feed = mutableState

    /**
     * Builds the feed in one expression that yields null when the components list is null, empty
     * or holds only nulls. Otherwise it yields a PellaVan, even if every component is later
     * discarded. Example: components [null, boost shelf with boosts = []] leave one element after
     * filterNotNull, so takeIf passes; the boost branch then returns null, and a PellaVan with an
     * empty components list is emitted.
     */
    override suspend fun updateFeed(networkFeed: NetworkPellaVan) {
        val feed = networkFeed.components
            .orEmpty()
            .filterNotNull()
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Output order follows the network list, minus the dropped entries. Every branch
                // replaces a missing relevancyScore with Double.MAX_VALUE. The DorvaLio branch has
                // no item list to check, so such a section is always kept. Each other branch
                // returns null for a null or empty list, and mapNotNull removes it.
                PellaVan(
                    components = it.mapNotNull { component ->
                        when (component) {
                            is NetworkDiscoverBoostShelf ->
                                component.boosts.takeIf { boosts -> boosts.isNullOrEmpty().not() }
                                    ?.let { boosts ->
                                        DiscoverBoostShelf(
                                            relevancyScore = component.relevancyScore ?: Double.MAX_VALUE,
                                            analyticsEvent = component.analyticsEvent.toAnalyticsEvent(),
                                            primaryText = component.primaryText,
                                            secondaryText = component.secondaryText,
                                            deeplink = component.deeplink,
                                            boosts = boosts.map { DiscoverBoost(it.id) }
                                        )
                                    }
                            is NetworkDiscoverCarouselSection ->
                                component.carousels.takeIf { carousel -> carousel.isNullOrEmpty().not() }
                                    ?.let { carousels ->
                                        DiscoverCarouselSection(
                                            relevancyScore = component.relevancyScore ?: Double.MAX_VALUE,
                                            analyticsEvent = component.analyticsEvent.toAnalyticsEvent(),
                                            carousels = carousels.map { DiscoverCarousel(it.id) },
                                        )
                                    }
                            is NetworkDiscoverClubSection ->
                                component.clubCtas.takeIf { clubCtas -> clubCtas.isNullOrEmpty().not() }
                                    ?.let { clubCtas ->
                                        DiscoverClubSection(
                                            relevancyScore = component.relevancyScore ?: Double.MAX_VALUE,
                                            analyticsEvent = component.analyticsEvent.toAnalyticsEvent(),
                                            primaryText = component.primaryText,
                                            secondaryText = component.secondaryText,
                                            deeplink = component.deeplink,
                                            clubCtas = clubCtas.map { DiscoverClubCta(it.clubId) },
                                        )
                                    }
                            is NetworkDiscoverDorvaLioSection ->
                                DiscoverDorvaLioSection(
                                    primaryText = component.primaryText,
                                    secondaryText = component.secondaryText,
                                    deeplink = component.deeplink,
                                    relevancyScore = component.relevancyScore ?: Double.MAX_VALUE,
                                    analyticsEvent = component.analyticsEvent.toAnalyticsEvent()
                                )
                            is NetworkDiscoverShopShelf ->
                                component.merchants.takeIf { merchants -> merchants.isNullOrEmpty().not() }
                                    ?.let { merchants ->
                                        val deepLink = component.deeplink ?: "fetch://shop?subActionValue=discover"
                                        // A null deeplink is replaced by a fixed shop link, so
                                        // this shelf always carries a non-null target. Merchants
                                        // are copied field by field, and their stickers are
                                        // rebuilt below.
                                        DiscoverShopShelf(
                                            relevancyScore = component.relevancyScore ?: Double.MAX_VALUE,
                                            analyticsEvent = component.analyticsEvent.toAnalyticsEvent(),
                                            primaryText = component.primaryText,
                                            secondaryText = component.secondaryText,
                                            deeplink = deepLink,
                                            merchants = merchants.map { merchant ->
                                                DiscoverShopMerchant(
                                                    id = merchant.id,
                                                    name = merchant.name,
                                                    iconUrl = merchant.iconUrl,
                                                    backgroundUrl = merchant.backgroundUrl,
                                                    awardDisplayText = merchant.awardDisplayText,
                                                    strikethroughDisplayText = merchant.strikethroughDisplayText,
                                                    ctaText = merchant.ctaText,
                                                    stickers = merchant.stickers
                                                        ?.map { sticker ->
                                                            val style = sticker?.style
                                                            // A sticker is kept only when both it and its style
                                                            // are non-null, and a null stickers list becomes
                                                            // empty through orEmpty. Example: [null, sticker
                                                            // with null style, sticker with style S and text T]
                                                            // maps to [null, null, sticker(S, T)] and filters
                                                            // down to one DiscoverMerchantSticker.
                                                            if (sticker != null && style != null) {
                                                                DiscoverMerchantSticker(style, sticker.text)
                                                            } else {
                                                                null
                                                            }
                                                        }
                                                        ?.filterNotNull()
                                                        .orEmpty()
                                                )
                                            }
                                        )
                                    }
                            is NetworkDiscoverOfferShelf ->
                                component.offers.takeIf { offers -> offers.isNullOrEmpty().not() }
                                    ?.let { offers ->
                                        DiscoverOfferShelf(
                                            relevancyScore = component.relevancyScore ?: Double.MAX_VALUE,
                                            analyticsEvent = component.analyticsEvent.toAnalyticsEvent(),
                                            primaryText = component.primaryText,
                                            secondaryText = component.secondaryText,
                                            deeplink = component.deeplink,
                                            offers = offers.map { DiscoverOffer(it.id, it.pinned) }
                                        )
                                    }
                        }
                    }
                )
            }

        // Skipping the emit leaves the previous feed in place, so an unusable payload never clears
        // state; only invalidate does.
        if (feed == null) return
        // emit on a MutableStateFlow sets its value. A feed equal to the current one is conflated,
        // and collectors are not notified again.
        mutableState.emit(feed)
    }

    /**
     * Assigns value directly, so collectors get null, the same state as before any feed was
     * loaded, until the next usable updateFeed.
     */
    override suspend fun invalidate() {
        mutableState.value = null
    }
}
