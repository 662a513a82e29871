/*
 * Lays out a loaded brand detail page from a Success state. Its fields are mapped onto
 * BrandDetailScreen's parameters under different names, the navigation state becomes the action
 * bar state, and every callback is forwarded unchanged. A reaction container built from the same
 * offer reaction state follows the page. Reaction taps there go to onOfferReactionClick rather
 * than to a view model method.
 */
package app.brand.detail

import androidx.compose.runtime.Composable
import app.brand.BrandDetailEvent
import app.brand.BrandDetailState
import app.offer.reaction.OfferReactionData
import compose.reaction.ReactionContainer
import com.lanlevan.lanlevan.brands.views.fragments.BrandDetailVideoAdAction
import com.lanlevan.lanlevan.brands.views.fragments.BrandNavigation
import com.lanlevan.lanlevan.brands.views.fragments.DiscoverNavigation
import com.lanlevan.lanlevan.brands.views.fragments.NavigateUpAction
import com.lanlevan.lanlevan.brands.views.fragments.ReactionListNavigation
import com.lanlevan.lanlevan.brands.views.fragments.ReactionListSortNavigation
import com.lanlevan.lanlevan.brands.views.fragments.ShareTextAction
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.discover.models.SortMode
import offer.analytics.OfferEventFactory.OfferImpressionEvent

/**
 * onReactionIconClick is a suspend function, so whatever invokes it must do so from a coroutine.
 * onOfferImpressionEvent returns the impression event instead of sending it, which leaves the
 * decision about its use to the caller.
 */
@Composable
fun BrandStateContent(
    state: BrandDetailState.Success,
    navigationState: BrandDetailEvent,
    onOfferImpressionEvent: (insightsSource: Int, offer: Offer, sortMode: SortMode) -> OfferImpressionEvent,
    onOfferPressed: OfferTapAction,
    onReactionIconClick: suspend (OfferReactionData) -> Unit,
    onReactionAvatarClick: ReactionListNavigation,
    onOfferReactionClick: DiscoverNavigation,
    onBackPressed: NavigateUpAction,
    onSharePressed: ShareBrandAction,
    onBrandPressed: BrandAndLocationClickReference,
    onClubPressed: (brandId: String?, isClubSelected: Boolean) -> Unit,
    toVideoAd: BrandDetailVideoAdAction,
    onNavigateToOfferDetails: ReactionListSortNavigation,
    onNavigateToDifferentBrand: BrandNavigation,
    onInitiateBrandShare: ShareTextAction,
    onResetNavState: () -> Unit,
    ) {

    // The upcast lets the same branches as BrandScreen be written, but state is typed Success, so
    // only the Success branch runs here.
    when (state as BrandDetailState) {
        is BrandDetailState.Loading -> renderBrandDetail()
        is BrandDetailState.Success -> {
            // Several fields are renamed on the way in: brandDetailParams becomes dragState,
            // suggestedBrands becomes rows and multiClubsCtaState becomes clubIds. A rename of a
            // Success field has to be followed here.
            BrandDetailScreen(
                dragState = state.brandDetailParams,
                actionBarState = navigationState,
                onBackPressed = onBackPressed,
                onSharePressed = onSharePressed,
                onClubPressed = onClubPressed,
                onBrandPressed = onBrandPressed,
                onOfferPressed = onOfferPressed,
                onReactionIconClick = onReactionIconClick,
                onReactionAvatarClick = onReactionAvatarClick,
                offers = state.offerState,
                reactions = state.offerReactionState,
                rows = state.suggestedBrands,
                onOfferImpressionEvent = onOfferImpressionEvent,
                clubIds = state.multiClubsCtaState,
                toVideoAd = toVideoAd,
                onNavigateToOfferDetails = onNavigateToOfferDetails,
                onNavigateToDifferentBrand = onNavigateToDifferentBrand,
                onInitiateBrandShare = onInitiateBrandShare,
                onResetNavState = onResetNavState
            )
            // This is emitted after BrandDetailScreen in the same branch, so it comes after the
            // page in composition order. Both read offerReactionState, so for one state they show
            // the same reactions.
            ReactionContainer.showReactionContainer(
                offerReactionState = state.offerReactionState,
                onOfferReactionClick = onOfferReactionClick
            )
        }
        else -> {}
    }
}
