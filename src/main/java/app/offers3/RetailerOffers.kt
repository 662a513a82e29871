/*
 * Builds the retailer offers screen from two Hilt view models: a retailer view model made from the
 * route arguments, and an offer-list view model made from that retailer view model. Both view
 * models' state flows are collected with lifecycle awareness. They are then passed, with callbacks
 * wrapping each view model, to the content composable, and a screen view is tracked once the
 * retailer has loaded.
 */
package app.offers3

import analytics.TrackScreenView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import boost.BoostClickCallback
import callbacks.FollowClickCallback
import callbacks.UnfollowClickCallback
import events.ScreenEvent
import navigation.BackPressedCallback
import offerclick.OfferClickCallback
import offerlist.OfferListViewModel
import reactions.ReactionAvatarClickCallback
import retailer.RetailerViewModel
import retailercallbacks.FavoriteClickCallback
import retailercallbacks.FollowRetailerCallback
import retailercontent.RetailerOffersContent
import retailerstate.RetailerUiState
import retrycallbacks.RetryClickCallback

/**
 * Displays the offers of a retailer together with the retailer's information.
 */
@Composable
fun RetailerOffersScreen(
    retailerId: String,
    retailerName: String,
    storeId: String?,
    latitude: Double?,
    longitude: Double?,
    onClickOffer: OfferClickCallback,
    onClickBoost: BoostClickCallback,
    onReactionAvatarClick: ReactionAvatarClickCallback,
    onBackPressed: BackPressedCallback,
) {
    // Remembered against all five arguments, so the factory lambda is rebuilt only when one of
    // them changes. An existing view model in the store is reused rather than recreated.
    val creationCallback = remember(retailerId, retailerName, storeId, latitude, longitude) {
        { factory: RetailerViewModel.Factory ->
            factory.create(retailerId, retailerName, storeId, latitude, longitude)
        }
    }

    val retailerOfferViewModel = hiltViewModel<RetailerViewModel, RetailerViewModel.Factory>(
        creationCallback = creationCallback
    )
    val retailerState by retailerOfferViewModel.retailerState.collectAsStateWithLifecycle()
    val offersState by retailerOfferViewModel.offersState.collectAsStateWithLifecycle()

    // The offer-list view model's factory takes the retailer view model, so the retailer view
    // model must be obtained first.
    val retailerOffersViewModel = hiltViewModel<OfferListViewModel, OfferListViewModel.Factory> { factory ->
        factory.create(retailerOfferViewModel)
    }
    val retailerOffersState by retailerOffersViewModel.retailerOffersState.collectAsStateWithLifecycle()

    // Follow, unfollow and favorite actions go to the retailer view model. Retry, refresh,
    // category toggling and tab switching go to the offer-list view model.
    RetailerOffersContent(
        retailerState,
        retailerOffersState,
        offersState,
        FollowRetailerCallback(retailerOfferViewModel),
        onClickOffer,
        onClickBoost,
        FollowClickCallback(retailerOfferViewModel),
        UnfollowClickCallback(retailerOfferViewModel),
        FavoriteClickCallback(retailerOfferViewModel),
        RetryClickCallback(retailerOffersViewModel),
        retailerOffersViewModel::toggleOfferCategory,
        retailerOffersViewModel::onReactionIconClick,
        onReactionAvatarClick,
        OpenMessengerCallback.instance,
        RetailerOffersRefreshCallback(retailerOffersViewModel),
        ActiveInactiveTabCallback(retailerOffersViewModel),
        onBackPressed,
    )
    // Copied to a local because a delegated property cannot be smart-cast to Loaded.
    val currentRetailerState = retailerState
    if (currentRetailerState is RetailerUiState.Loaded) {
        TrackScreenView(
            ScreenEvent.RetailerViewed(currentRetailerState.retailer.id, currentRetailerState.name)
        )
    }
}
