package com.lanlevan.lanlevan.discover.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.celebrations.ui.DiscoverNavigationAction
import app.search.ViewModelFunctionRef
import app.ui.util.navigate
import app.navigation.MainTabNavigator
import com.lanlevan.lanlevan.NavGraphMainDirections
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeeplinkRouter
import discover.events.CarouselEventFactory
import discover.flags.DiscoverExperimentFlag
import discover.ui.DiscoverBaseFragment
import discover.ui.DiscoverCarouselContent
import discover.ui.DiscoverDualAction
import discover.ui.DiscoverFragmentArgs
import discover.ui.NavigateToAbandonAction
import discover.ui.NavigateToClubsLandingAction
import discover.ui.NavigateToOfferAction
import discover.ui.NavigateToPairAction
import discover.ui.OpenUrlAction
import javax.inject.Inject
import listeners.OfferPreviewTapListener
import listeners.ReactionAvatarClickListener
import listeners.ShareActionListener
import app.nav.graph.DiscoverNavHost
import semaphores.SemaphoreRepository

@AndroidEntryPoint
class DiscoverFragment : DiscoverBaseFragment() {
    @Inject lateinit var semaphoreRepository: SemaphoreRepository
    @Inject lateinit var navigator: CarouselEventFactory
    @Inject lateinit var discoverHelper: DeeplinkRouter

    /**
     * Typed navigation arguments for this destination, read lazily. The first access throws if the
     * fragment was started without these arguments.
     */
    private val viewModel: DiscoverFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Dispose the composition when the view leaves the window, or when a pooling container
            // releases it, so it does not outlive the view that hosts it.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                // The semaphore flag is read while the content is being set. A change to the flag
                // is picked up only when the view is created again.
                DiscoverContent(fragment = this@DiscoverFragment, semaphoreEnabled = semaphoreRepository.isSemaphoreEnabled(DiscoverExperimentFlag))
            }
        }
    }

    companion object {
        @Composable
        private fun DiscoverContent(fragment: DiscoverFragment, semaphoreEnabled: Boolean) {
            // Every navigation callback is bound to the fragment that was passed in. The graph
            // itself never holds a nav controller from this screen.
            DiscoverNavHost.DiscoverNavGraph(
                semaphoreEnabled = semaphoreEnabled,
                usesMasonryCarousel = fragment.viewModel.shouldUseLikedDisplayMode,
                emptyUrlAction = OpenUrlAction,
                emptyClickAction = { fragment.navigateToShop(fragment.viewModel.shop) },
                emptyBuyAction = DiscoverCarouselContent(fragment),
                goToOfferDetails = fragment::goToOfferDetails,
                navigateToBrandDetails = fragment::goToBrandDetails,
                navigateUp = DiscoverNavigationAction(fragment),
                profileSwitchAction = fragment::goToFetchShop,
                onBuyNowClick = DiscoverDualAction(fragment, 0),
                onShopIconClick = OfferPreviewTapListener(fragment, 1),
                share = ShareActionListener(fragment, 2),
                goBackToDefaultTab = NavigateToAbandonAction(fragment),
                onReaction = ReactionAvatarClickListener(fragment, 1),
                deeplink = fragment.viewModel.deeplink,
                goToOffers = NavigateToOfferAction(fragment),
                goToClubs = NavigateToClubsLandingAction(fragment),
                openPairPage = NavigateToPairAction(fragment),
                markOfferTipDismissed = ViewModelFunctionRef(fragment),
            )
        }

        /**
         * Opens brand detail for the given shop on the main graph, using the shared slide-right
         * transition.
         */
        private fun DiscoverFragment.navigateToShop(shop: String) {
            findNavController().navigate(
                NavGraphMainDirections.Actions.discoverBrandDetailAction(shop = shop),
                options = MainTabNavigator.slideRightOptions
            )
        }
    }
}
