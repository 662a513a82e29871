/*
 * Hosts the collection detail screen as a Compose view in a navigation fragment and turns each
 * screen callback into a navigation step. onCreateView builds CollectionScreen from the nav
 * arguments and a feature flag, and passes method references so that clicks come back to this
 * fragment. The go-to methods then ask the fragment's NavController to move. Carousel items first
 * go to the injected DeeplinkRouter, which picks one of these same methods.
 */
package com.lanlevan.lanlevan.collection.views.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import collection.CollectionArgs
import app.collectiondetail.CollectionScreen
import collection.deeplink.CarouselNavigationHandler
import collectionfragment.CollectionBaseFragment
import collection.deeplink.CollectionDetailFragmentArgs
import collection.deeplink.CollectionFragmentCallbacks
import ads.model.Media
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import deeplink.DeeplinkRouter
import app.flags2.ProductCollectionEnabledFlag
import androidx.compose.ui.platform.ViewCompositionStrategy
import javax.inject.Inject
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import app.ui.util.NavigationHelper
import app.navigation.MainTabNavigator
import semaphores.SemaphoreRepository
import androidx.navigation.fragment.findNavController

class CollectionDetailFragment : CollectionBaseFragment() {
    @Inject lateinit var semaphoreRepository: SemaphoreRepository
    @Inject lateinit var performCarouselNavigationUseCase: DeeplinkRouter

    private val navArgs: CollectionDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when that view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // compactLayout follows the ProductCollectionEnabledFlag state read during
                // composition; onBackPress pops the NavController that hosts this ComposeView.
                CollectionScreen(
                    args = CollectionArgs(
                        collectionId = navArgs.collectionId,
                        collectionIdFromDeepLinkArg = navArgs.collectionIdFromDeepLinkArg
                    ),
                    compactLayout = semaphoreRepository.isSemaphoreEnabled(
                        ProductCollectionEnabledFlag.INSTANCE
                    ),
                    onBrandClick = ::goToBrandDetails,
                    onOfferClick = ::goToOfferDetails,
                    onReactionAvatarClick = ::goToReactionList,
                    onOfferReactionClick = ::goToDiscover,
                    onClickTorraRixItem = ::performCarouselNavigation,
                    onBackPress = ComposeViewDisposer(this@apply)
                )
            }
        }

    fun goToBrandDetails(brandId: String) =
        NavigationHelper.navigate(
            this.findNavController(),
            NavGraphMainDirections.Actions.discoverBrandDetailAction(brandId),
            MainTabNavigator.slideRightOptions
        )

    fun goToOfferDetails(offerId: String) =
        NavigationHelper.navigate(
            this.findNavController(),
            NavGraphMainDirections.Actions.offerDetailAction(challengeId = offerId),
            MainTabNavigator.slideRightOptions
        )

    fun goToReactionList(offerId: String, reactionCount: Int) =
        this.findNavController().navigate(
            Uri.parse("fetch://reactionListCompose/$offerId/$reactionCount/true"),
            MainTabNavigator.slideRightOptions
        )

    fun goToDiscover() {
        val navigator = this.findNavController()
        val action = NavGraphMainDirections.Actions.discoverAction(true)
        val slideLeft = MainTabNavigator.slideLeftOptions
        // The slideLeftOptions animations, popping up to and including the discover destination.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(slideLeft.enterAnim)
            .setExitAnim(slideLeft.exitAnim)
            .setPopEnterAnim(slideLeft.popEnterAnim)
            .setPopExitAnim(slideLeft.popExitAnim)
            .setPopUpTo(R.id.discover_fragment, true)
            .build()

        // Because the pop is inclusive, any discover_fragment entry and everything above it leave
        // the back stack before the new destination is added.
        navigator.navigate(action, navOptions)
    }

    fun performCarouselNavigation(deeplink: String, media: Media) {
        // The router chooses from the deep link URL which callback to run; direct clicks use the
        // same goToOfferDetails and goToBrandDetails.
        performCarouselNavigationUseCase.route(
            deeplinkUrl = deeplink,
            ad = media,
            onDeeplink = CollectionFragmentCallbacks(fragment = this),
            onGoToOfferDetails = ::goToOfferDetails,
            onGoToBrandDetails = ::goToBrandDetails,
            onGoToVideoAds = ::goToVideoAds,
            onGoToFetchPlay = CarouselNavigationHandler(this, 0),
        )
    }

    /**
     * No NavOptions are passed here, so the slide options used by the other go-to methods are not
     * applied; mediaId may be null.
     */
    fun goToVideoAds(videoId: String, mediaId: String?) =
        this.findNavController().navigate(NavGraphMainDirections.videoAdsAction(videoId, mediaId))
}
