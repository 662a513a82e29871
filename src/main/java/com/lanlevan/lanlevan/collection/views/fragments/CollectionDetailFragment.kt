package com.lanlevan.lanlevan.collection.views.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import collection.CollectionArgs
import collectiondetail.CollectionScreen
import collectionfragment.CarouselNavigationHandler
import collectionfragment.CollectionBaseFragment
import collectionfragment.CollectionDetailArgs
import collectionfragment.CollectionFragmentCallbacks
import ads.model.Media
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import deeplink.DeeplinkRouter
import ea.h_2
import ea.o0_2
import app.flags2.ProductCollectionEnabledFlag
import androidx.compose.ui.platform.ViewCompositionStrategy
import javax.inject.Inject
import navigation.Builder
import navigation.navigateWithSlideEnter
import app.navigation.MainTabNavigator
import semaphores.SemaphoreRepository
import androidx.navigation.fragment.findNavController

class CollectionDetailFragment : CollectionBaseFragment() {
    @Inject lateinit var semaphoreRepository: SemaphoreRepository
    @Inject lateinit var performCarouselNavigationUseCase: DeeplinkRouter

    private val navArgs: CollectionDetailArgs by h_2(CollectionDetailArgs::class) {
        // Missing arguments fail fast with an exception naming the fragment, rather than producing
        // a null collection id later.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle owner, not the fragment, so it is
            // disposed when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                CollectionScreen(
                    collectionArgs = CollectionArgs(
                        collectionId = navArgs.collectionId,
                        deepLinkCollectionId = navArgs.deepLinkCollectionId
                    ),
                    isEnabled = semaphoreRepository.isSemaphoreEnabled(
                        ProductCollectionEnabledFlag
                    ),
                    onClickBrand = ::goToBrandDetails,
                    onClickOffer = ::goToOfferDetails,
                    onClickThankReward = ::goToReactionList,
                    onClickPlayMoreGames = ::goToDiscover,
                    onNavigateDeeplink = ::performCarouselNavigation,
                    disposeComposition = ComposeViewDisposer(this@apply)
                )
            }
        }

    fun goToBrandDetails(brandId: String) =
        this.findNavController().navigateWithSlideEnter(
            NavGraphMainDirections.Actions.discoverBrandDetailAction(brandId),
            MainTabNavigator.slideRightOptions
        )

    fun goToOfferDetails(offerId: String) =
        this.findNavController().t(
            NavGraphMainDirections.Actions.offerDetailWithDefaultsAction(offerId),
            MainTabNavigator.slideRightOptions
        )

    /**
     * The trailing true is a fixed path segment; offerId and reactionCount are inserted unescaped,
     * so an id containing a slash would change the path.
     */
    fun goToReactionList(offerId: String, reactionCount: Int) =
        this.findNavController().p(
            Uri.parse("fetch://reactionListCompose/$offerId/$reactionCount/true"),
            MainTabNavigator.slideRightOptions
        )

    fun goToDiscover() {
        val navigator = this.findNavController()
        val action = NavGraphMainDirections.Actions.discoverAction(true)
        val navOptionsBuilder = Builder(MainTabNavigator.slideLeftOptions)
        // Configures the options built from slideLeftOptions with the discover destination id and
        // true before they are built.
        o0_2.a_2.b(navOptionsBuilder, R.id.discover_fragment, true)

        navigator.t(action, navOptionsBuilder.a())
    }

    /**
     * The router decides from the deeplink which of the passed callbacks runs; offers, brands and
     * videos reuse this fragment's own navigation.
     */
    fun performCarouselNavigation(deeplink: String, media: Media) {
        performCarouselNavigationUseCase.route(
            deeplink = deeplink,
            media = media,
            collectionFragmentCallbacks = CollectionFragmentCallbacks(this),
            onOpenOffer = ::goToOfferDetails,
            onOpenBrand = ::goToBrandDetails,
            onOpenVideo = ::goToVideoAds,
            navigationHandler = CarouselNavigationHandler(this, 0),
        )
    }
}
