package discover.ui

import app.ads.carousel.TorraRixItem
import app.boost3.Boost
import collection.deeplink.CollectionFragmentCallbacks
import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment
import deeplink.DeeplinkRouter
import discover.events.CarouselEventFactory
import impressions.ImpressionSource
import org.greenrobot.eventbus.EventBus

/*
 * The Discover graph's handlers (DiscoverFragment builds them for DiscoverNavGraph). Their function types are those of the
 * discover graph builder's callbacks (app.nav.graph.OffersNavGraph, by role); each navigates like CollectionDetailFragment,
 * the other screen over the same carousels, offers and brands.
 */

/** A carousel item was tapped: the click is tracked, then its deep link / media is routed. */
class DiscoverCarouselContent(private val fragment: DiscoverFragment) : (TorraRixItem, Int, ImpressionSource) -> Unit {
    override fun invoke(item: TorraRixItem, index: Int, source: ImpressionSource) {
        EventBus.getDefault().post(CarouselEventFactory.create(index, source, item, emptyMap()))
        DeeplinkRouter.route(
            deeplinkUrl = item.deepLinkUrl,
            ad = item.media,
            onDeeplink = CollectionFragmentCallbacks(fragment = fragment),
            onGoToOfferDetails = fragment::goToOfferDetails,
            onGoToBrandDetails = fragment::goToBrandDetails,
            onGoToVideoAds = fragment::goToVideoAds,
            onGoToFetchPlay = fragment::goToFetchPlay,
        )
    }
}

/** Opens an offer's details. */
class NavigateToOfferAction(private val fragment: DiscoverFragment) : (String) -> Unit {
    override fun invoke(offerId: String) = fragment.goToOfferDetails(offerId)
}

/** Opens a brand's details. */
class BrandClickAction(private val fragment: DiscoverFragment) : (String) -> Unit {
    override fun invoke(brandId: String) = fragment.goToBrandDetails(brandId)
}

/** A boost opens the details of its brand. */
class BoostClickAction(private val fragment: DiscoverFragment) : (Boost, Int) -> Unit {
    override fun invoke(boost: Boost, position: Int) = fragment.goToBrandDetails(boost.brandId)
}

/** Leaves the Discover flow: back to where the user came from. */
class NavigateToAbandonAction(private val fragment: DiscoverFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBack()
    }
}

/** Opens a club's landing page. */
class NavigateToClubsLandingAction(private val fragment: DiscoverFragment) : (String) -> Unit {
    override fun invoke(clubId: String) = fragment.goToClubLanding(clubId)
}

/** Opens a club's signup. */
class NavigateToClubSignupAction(private val fragment: DiscoverFragment) : (String) -> Unit {
    override fun invoke(clubId: String) = fragment.goToClubSignup(clubId)
}

/** Opens a collection's details. */
class NavigateToCollectionDetailsAction(private val fragment: DiscoverFragment) : (String) -> Unit {
    override fun invoke(collectionId: String) = fragment.goToCollectionDetails(collectionId)
}

/** The search bar submitted a query: opens the shop tab from Discover (as SearchNavigationRedirect's Discover mode). */
class ShopClickAction(private val fragment: DiscoverFragment) : (String) -> Unit {
    override fun invoke(query: String) = fragment.goToShop(query)
}
