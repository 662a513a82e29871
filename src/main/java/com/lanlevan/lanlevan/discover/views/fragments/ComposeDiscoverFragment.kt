package com.lanlevan.lanlevan.discover.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import carousel.CarouselType
import carousel.SmartCarouselTracker

import clubs.ClubRepository

import collections.DiscoverCollection

import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.TorraRixItem
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

import destinations.RewardsDestination
import events.BottomBarScrollEvent
import events.NavigationEvent
import events.OpenOfferEvent
import events.OpenPartnerBrandEvent
import events.OpenSearchEvent
import events.OpenUrlEvent
import events.ResetTabsEvent

import extensions.registerSafe
import extensions.unregisterSafe

import impressions.ImpressionSource

import kotlinx.coroutines.launch

import offers.OfferRepository

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

import rating.AppRatingHelper

import routing.RouteEvent

import screens.DiscoverScreen

import viewmodels.DiscoverViewModel

class ComposeDiscoverFragment : Fragment() {

    private val viewModel: DiscoverViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val carouselStore: SmartCarouselTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val clubRepository: ClubRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val offerRepository: OfferRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is tied to the view lifecycle, not the fragment's, so it is torn down
        // when the view is destroyed while the fragment may be kept on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            // This scope is cancelled when the composition leaves, so a join still in flight when
            // the view is destroyed is cancelled with it.
            val scope = rememberCoroutineScope()
            DiscoverScreen(
                onAvatarClicked = ::openRewards,
                onSearchBarClicked = ::openSearchBar,
                carouselItemClicked = ::onCarouselItemClicked,
                onOfferClicked = ::openOffer,
                onPartnerBrandClicked = ::openPartnerBrand,
                onBackSelected = ::resetTabs,
                onPartnerBrandJoined = { brandPosition, clubId, clubName, clubPrefix, promotionIdToAddToCart, entryPointLocation, impressionSource ->
                    scope.launch {
                        // The view model is notified first; the club join only starts after this
                        // call returns, and is skipped if it throws.
                        viewModel.onPartnerBrandJoined(
                            brandPosition, clubId, clubName,
                            clubPrefix, promotionIdToAddToCart,
                            entryPointLocation, impressionSource
                        )
                        // Runs in the composition scope, so the join needs the view to still exist
                        // when it starts.
                        joinClub(clubId)
                    }
                },
                onCollectionClicked = ::onCollectionClicked,
                saveItemClicked = ::saveCarouselItem,
                onUserInputReceived = ::submitUser,
                onRequestRating = { AppRatingHelper.requestRating(activity) }
            )
        }
    }

    /**
     * Opens search with the keyboard shown.
     */
    private fun openSearchBar() {
        EventBus.getDefault().post(
            OpenSearchEvent(
                shouldOpenKeyboard = true,
                entryPointLocation = "discover",
                entryPointFeature = "search_bar"
            )
        )
    }

    /**
     * Subscriptions only last while the fragment is resumed, so bus events posted while it is
     * paused or stopped are not delivered here.
     */
    override fun onPause() {
        // Unregisters before the superclass pause so no event arrives during the rest of the
        // pause.
        unregisterSafe(EventBus.getDefault(), this)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registers after the superclass resume, once the fragment is fully resumed; the register
        // and unregister helpers are used on every resume and pause.
        registerSafe(EventBus.getDefault(), this)
    }

    /**
     * Forwards the bottom bar scroll event to the [DiscoverViewModel]
     *
     * @param event is the [BottomBarScrollEvent] that is raised
     */
    @Subscribe
    fun onBottomBarScrollEvent(event: BottomBarScrollEvent) {
        // Only delivered while the fragment is registered, i.e. between resume and pause.
        viewModel.onBottomBarScroll(event.scrollState)
    }

    /**
     * Navigates to the screen for the given brand (club)
     */
    private fun openPartnerBrand(brand: RawPartnerBrand) {
        // Only the brand id is passed on; the brand object itself is not sent.
        EventBus.getDefault().post(OpenPartnerBrandEvent(clubId = brand.id))
    }

    /**
     * Posts a navigation event for the rewards destination.
     */
    private fun openRewards() {
        EventBus.getDefault().post(RouteEvent(RewardsDestination.create()))
    }

    /**
     * Joins the club with the given id
     *
     * @param brandId is the brand to join
     */
    private suspend fun joinClub(brandId: String) {
        // The entry point is fixed to "discover" for every join started from this screen.
        clubRepository.joinClub(
            brandId = brandId,
            entryPoint = "discover"
        )
    }

    /**
     * Opens the given offer by its id
     */
    private fun openOffer(offer: Offer) {
        EventBus.getDefault().post(
            OpenOfferEvent(
                offerId = offer.id
            )
        )
    }

    /**
     * Passes the user on to the [OfferRepository]
     */
    private fun submitUser(user: User) {
        // The user is handed straight to the repository; this fragment keeps no copy.
        offerRepository.onUserReceived(user)
    }

    /**
     * Navigates to the collection that was tapped
     *
     * @param collection is the [DiscoverCollection] that was tapped
     */
    private fun onCollectionClicked(collection: DiscoverCollection) {
        EventBus.getDefault().post(
            NavigationEvent(
                NavGraphMainDirections.actionGlobalCollection(
                    collection.id
                )
            )
        )
    }

    /**
     * Tracks the tap on a given carousel item and opens its URL.
     *
     * @param item is the [TorraRixItem] object that was tapped
     * @param position is the position of the tapped item
     */
    private fun onCarouselItemClicked(
        item: TorraRixItem,
        position: Int,
        source: ImpressionSource
    ) {
        // The click is tracked before the URL is opened, so it is recorded even if opening the URL
        // does nothing.
        carouselStore.trackItemClicked(position, source, item)
            .send(true)
        EventBus.getDefault().post(
            OpenUrlEvent(
                url = item.url
            )
        )
    }

    /**
     * Saves the given carousel item
     */
    private fun saveCarouselItem(item: TorraRixItem) {
        // Saves are always tagged as the discover carousel type, whatever carousel the item came
        // from.
        carouselStore.trackItemSaved(
            item = item,
            carouselType = CarouselType.DISCOVER
        )
            .send(true)
    }

    /**
     * Posts an event that resets the tabs
     */
    private fun resetTabs() {
        EventBus.getDefault().post(
            ResetTabsEvent()
        )
    }
}
