/*
 * Fetches the content for a label from the remote service and maps each network page into a domain
 * page according to its spotlight kind. Offer carousels and merchant cards become carousels; image
 * and merchant-specific spotlights both become shop banners with different spotlight data. Any
 * page that cannot be built is mapped to null and later filtered out, so the resulting Content
 * holds only complete pages in their network order, alongside the interstitial message.
 */
package nexus.repository

import app.network4.valueOrNull
import app.nexus3.NexusRemoteServices
import com.eldatra.nexus.data.impl.network.models.NetworkButton
import com.eldatra.nexus.data.impl.network.models.NetworkSpotlight
import offers.Content
import offers.OfferCarousel
import offers.OfferSuggestion
import offers.Page.ShopBanner
import offers.ShopCarousel
import offers.ShopMerchantCard
import offers.Spotlight
import shop.mapping.toAnalytics
import shop.mapping.toButton
import shop.mapping.toSpotlightAccessory

internal class DefaultNexusRepository(
    private val remoteDataSource: NexusRemoteServices,
) : NexusRepository {

    /**
     * Returns null only when the remote call gives no value; a response with no usable pages still
     * yields a Content with an empty page list.
     */
    override suspend fun get(label: String): Content? {
        val network = remoteDataSource.getContent(label).valueOrNull ?: return null

        // Null page entries are dropped first; each remaining page then maps to a nullable domain
        // page, for example three pages where one lacks a layout and one lacks a spotlight give a
        // list with one page.
        return network.pages.orEmpty().filterNotNull().map {
            when (val spotlight = it.spotlight) {
                is NetworkSpotlight.OfferCarousel -> {
                    // A missing layout makes this page null; null entries in the suggestion list
                    // are skipped, so a list of [a, null, b] yields two suggestions.
                    it.layout?.let { layout ->
                        OfferCarousel(
                            layout = layout,
                            analytics = it.analytics?.let { analytics -> toAnalytics(analytics) },
                            offerSuggestions = spotlight.offerSuggestions
                                .orEmpty()
                                .filterNotNull()
                                .map { offerSuggestion ->
                                    OfferSuggestion(
                                        offerId = offerSuggestion.offerId,
                                        button = offerSuggestion.button.toButton(),
                                        title = offerSuggestion.title,
                                        subtitle = offerSuggestion.subtitle,
                                    )
                                },
                        )
                    }
                }
                is NetworkSpotlight.ShopBannerImageSpotlight -> {
                    val layout = it.layout
                    layout?.let { shopLayout ->
                        val analytics = it.analytics
                        // The labelled returns below exit the enclosing let on a missing title or
                        // subtitle, so the whole banner becomes null rather than partially built.
                        ShopBanner(
                            layout = shopLayout,
                            analytics = analytics?.let { shopAnalytics -> toAnalytics(shopAnalytics) },
                            title = it.title ?: return@let null,
                            subtitle = it.subTitle ?: return@let null,
                            spotlight = Spotlight.ShopBannerImageSpotlight(spotlight.imageUrl),
                            spotlightAccessory = it.spotlightAccessory?.toSpotlightAccessory(),
                            buttons = it.buttons.orEmpty().filterNotNull().map(NetworkButton::toButton),
                        )
                    }
                }
                is NetworkSpotlight.ShopMerchantCards -> {
                    // Merchant cards take their tags from the suggestion's exclusions text;
                    // without a layout the page is dropped.
                    it.layout?.let { shopCarouselLayout ->
                        ShopCarousel(
                            layout = shopCarouselLayout,
                            analytics = it.analytics?.let { shopAnalytics -> toAnalytics(shopAnalytics) },
                            merchantCards = spotlight.shopSuggestions
                                .orEmpty()
                                .filterNotNull()
                                .map { shopSuggestion ->
                                    ShopMerchantCard(
                                        merchantId = shopSuggestion.merchantId,
                                        button = shopSuggestion.button.toButton(),
                                        title = shopSuggestion.title,
                                        subtitle = shopSuggestion.subtitle,
                                        tags = shopSuggestion.exclusionsText,
                                    )
                                },
                        )
                    }
                }
                is NetworkSpotlight.ShopMerchantSpecificSpotlight -> {
                    // Same rules as the image banner: layout, title and subtitle are required, and
                    // the spotlight carries the merchant-specific images and texts.
                    it.layout?.let { shopSpotlightLayout ->
                        ShopBanner(
                            layout = shopSpotlightLayout,
                            analytics = it.analytics?.let { shopAnalytics -> toAnalytics(shopAnalytics) },
                            title = it.title ?: return@let null,
                            subtitle = it.subTitle ?: return@let null,
                            spotlight = Spotlight.ShopMerchantSpecificSpotlight(
                                merchantIcon = spotlight.merchantIcon,
                                ppdText = spotlight.ppdText,
                                strikethroughText = spotlight.strikethroughText,
                                leftBackgroundImage = spotlight.leftBackgroundImage,
                                rightBackgroundImage = spotlight.rightBackgroundImage,
                                logoBadge = spotlight.logoBadge
                            ),
                            spotlightAccessory = it.spotlightAccessory?.toSpotlightAccessory(),
                            buttons = it.buttons.orEmpty().filterNotNull().map(NetworkButton::toButton),
                        )
                    }
                }
                // A page without any spotlight produces no domain page.
                null -> null
            }
        }.filterNotNull().let {
            // The interstitial message is copied from the response even when every page was
            // dropped.
            Content(
                interstitialMessage = network.interstitialMessage,
                pages = it
            )
        }
    }
}
