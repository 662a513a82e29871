/*
 * Hosts the Discover screen as a Compose tree inside a fragment and gives that tree its routes out
 * to the rest of the app. onCreateView builds a ComposeView whose content passes the fragment
 * itself to a private composable, which binds each DiscoverNavGraph callback to an action object
 * built around that fragment. The public go methods all navigate through the fragment's own nav
 * controller, most with the main tab's slide-right options. findNavController throws when the
 * fragment is not inside a navigation host, so these methods need an attached fragment.
 */
package com.lanlevan.lanlevan.discover.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.search.ViewModelFunctionRef
import app.navigation.MainTabNavigator
import com.lanlevan.lanlevan.NavGraphMainDirections
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeeplinkRouter
import discover.events.CarouselEventFactory
import discover.flags.DiscoverExperimentFlag
import android.net.Uri
import app.ui.util.NavigationHelper
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.clubs.models.signup.ClubsPostSignupNavDestinations
import discover.ui.BoostClickAction
import discover.ui.BrandClickAction
import discover.ui.DiscoverBaseFragment
import discover.ui.DiscoverCarouselContent
import discover.ui.NavigateToAbandonAction
import discover.ui.NavigateToClubSignupAction
import discover.ui.NavigateToClubsLandingAction
import discover.ui.NavigateToCollectionDetailsAction
import discover.ui.NavigateToOfferAction
import discover.ui.ShopClickAction
import errors.ErrorCallback
import impressions.ImpressionSource
import play.PlayClickAction
import javax.inject.Inject
import app.animation3.DiscoverCarouselLambda
import app.animation3.OfferPreviewTapListener
import listeners.ReactionAvatarClickListener
import app.nav.graph.DiscoverNavGraph
import semaphores.SemaphoreRepository

@AndroidEntryPoint
class DiscoverFragment : DiscoverBaseFragment() {
    /**
     * Read inside the content lambda, so the experiment flag is checked when the content composes,
     * not once when the view is created.
     */
    @Inject lateinit var semaphoreRepository: SemaphoreRepository
    @Inject lateinit var navigator: CarouselEventFactory
    @Inject lateinit var discoverHelper: DeeplinkRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view leaving the window, or a pooling container releasing it,
            // rather than the fragment's view lifecycle; PelmeDorFragment ties its composition to
            // viewLifecycleOwner instead.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                // The fragment reference passed here is what every action object in
                // DiscoverContent is constructed with.
                DiscoverContent(fragment = this@DiscoverFragment, semaphoreEnabled = semaphoreRepository.isSemaphoreEnabled(DiscoverExperimentFlag.INSTANCE))
            }
        }
    }

    // Navigation used by the Discover graph's handlers (discover.ui), as CollectionDetailFragment navigates.
    fun goToOfferDetails(offerId: String) =
        NavigationHelper.navigate(findNavController(), NavGraphMainDirections.Actions.offerDetailAction(challengeId = offerId), MainTabNavigator.slideRightOptions)

    /**
     * Same pattern as the offer route: NavigationHelper with the slide-right options, keyed only
     * by the brand id.
     */
    fun goToBrandDetails(brandId: String) =
        NavigationHelper.navigate(findNavController(), NavGraphMainDirections.Actions.discoverBrandDetailAction(brandId), MainTabNavigator.slideRightOptions)

    /**
     * Navigates directly, without NavigationHelper or the slide-right options, so the
     * destination's own transitions apply; a null mediaId is passed through unchanged.
     */
    fun goToVideoAds(videoId: String, mediaId: String?) =
        findNavController().navigate(NavGraphMainDirections.videoAdsAction(videoId, mediaId))

    /**
     * Opens the social destination scoped to SocialAreas.PLAY rather than a Discover-specific
     * screen.
     */
    fun goToFetchPlay() =
        NavigationHelper.navigate(findNavController(), NavGraphMainDirections.socialAction(SocialAreas.PLAY), MainTabNavigator.slideRightOptions)

    /**
     * Navigates by URI, not by a generated action: offerId "abc" with reactionCount 5 builds a
     * path ending in reactionListCompose/abc/5/true. The graph must declare a matching deep link,
     * or navigate throws IllegalArgumentException.
     */
    fun goToReactionList(offerId: String, reactionCount: Int) =
        findNavController().navigate(Uri.parse("fetch://reactionListCompose/$offerId/$reactionCount/true"), MainTabNavigator.slideRightOptions)

    /**
     * Tags the landing with DISCOVER_ENTRY_POINT and passes null for the two remaining arguments.
     */
    fun goToClubLanding(clubId: String) =
        NavigationHelper.navigate(findNavController(), NavGraphMainDirections.Actions.clubsLandingAction(clubId, null, DISCOVER_ENTRY_POINT, null), MainTabNavigator.slideRightOptions)

    /**
     * Uses the same entry-point tag as goToClubLanding and passes
     * ClubsPostSignupNavDestinations.Landing as the destination after signup.
     */
    fun goToClubSignup(clubId: String) =
        NavigationHelper.navigate(
            findNavController(),
            NavGraphMainDirections.Actions.clubsSignupAction(clubId, DISCOVER_ENTRY_POINT, null, ClubsPostSignupNavDestinations.Landing),
            MainTabNavigator.slideRightOptions,
        )

    // Not opened from a deep link, so the deep-link id argument is empty.
    fun goToCollectionDetails(collectionId: String) =
        NavigationHelper.navigate(findNavController(), NavGraphMainDirections.Actions.collectionDetailAction(collectionId, ""), MainTabNavigator.slideRightOptions)

    // The current shop action takes no query (SearchNavigationRedirect's older one did): the shop opens tagged from Discover.
    fun goToShop(query: String) =
        NavigationHelper.navigate(findNavController(), NavGraphMainDirections.Actions.shopAction(ImpressionSource.DISCOVER.screenName, null), MainTabNavigator.slideRightOptions)

    /**
     * Returns navigateUp's Boolean, which is false when there is nothing to go up to.
     */
    fun goBack() = findNavController().navigateUp()

    /**
     * Opens the connection-error bottom sheet with a null argument and no slide-right options.
     */
    fun showConnectionError() = findNavController().navigate(NavGraphMainDirections.Actions.connectionErrorBottomSheetAction(null))

    companion object {
        // The single entry-point value shared by the club landing and club signup routes.
        private const val DISCOVER_ENTRY_POINT = "discover"

        // None of the action objects below are remembered, so each composition builds fresh
        // instances bound to the same fragment. Club features and the search bar are switched off
        // here no matter what semaphoreEnabled holds.
        @Composable
        private fun DiscoverContent(fragment: DiscoverFragment, semaphoreEnabled: Boolean) {
            // Every navigation callback is bound to the fragment that was passed in. The graph
            // itself never holds a nav controller from this screen.
            // Called with DiscoverNavGraph's own parameters: the fragment's call was
            // another version's. Parameters with no counterpart here get nothing (false / no-op /
            // the graph's default start).
            DiscoverNavGraph(
                isClubEnabled = false,
                isSearchBarEnabled = false,
                onDeeplink = {},
                onError = ErrorCallback(fragment),
                onClickTorraRixItem = DiscoverCarouselContent(fragment),
                onClickOffer = NavigateToOfferAction(fragment),
                onClickBrand = BrandClickAction(fragment),
                onClickPlay = PlayClickAction(fragment),
                onClickShop = ShopClickAction(fragment),
                onClickBoost = BoostClickAction(fragment),
                onClickOfferPreview = OfferPreviewTapListener(fragment, 1),
                onUserSwipeTorraRixItem = DiscoverCarouselLambda(fragment, 2),
                navigateAbandonFlow = NavigateToAbandonAction(fragment),
                onReactionAvatarClick = ReactionAvatarClickListener(fragment, 1),
                startDestination = null,
                navigateToClubLanding = NavigateToClubsLandingAction(fragment),
                navigateToZalreNex = NavigateToClubSignupAction(fragment),
                navigateToCollectionDetails = NavigateToCollectionDetailsAction(fragment),
                navigateToVideoAds = ViewModelFunctionRef(fragment = fragment),
            )
        }

        private fun DiscoverFragment.navigateToShop(shop: String) {
            findNavController().navigate(
                NavGraphMainDirections.Actions.discoverBrandDetailAction(shop),
                MainTabNavigator.slideRightOptions
            )
        }
    }
}
