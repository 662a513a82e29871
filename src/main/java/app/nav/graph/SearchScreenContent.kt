/*
 * Holds every argument of DiscoverNavHost.DiscoverNavGraph plus two flag words, and repeats that
 * call whenever it is invoked with a composer. Its callbacks match the ones
 * BottomSheetNavHostContent forwards, with categoryId added and without a nav controller or
 * search-bar state. The changed value passed to invoke is ignored. Instead, the stored
 * changedFlags and defaultFlags each go through au0.mj_2.d and become changed and changed1, so the
 * flags fixed at construction decide both values on every call.
 */
package app.nav.graph

import app.celebrations.ui.DiscoverNavigationAction
import app.search.ViewModelFunctionRef
import brand.BrandDetailFetchBlock
import discover.ui.DiscoverCarouselContent
import discover.ui.DiscoverDualAction
import discover.ui.DiscoverSelectHandler
import discover.ui.NavigateToAbandonAction
import discover.ui.NavigateToClubsLandingAction
import discover.ui.NavigateToOfferAction
import discover.ui.NavigateToPairAction
import discover.ui.NavigateToProductAction
import discover.ui.SearchNavigationAction
import listeners.OfferPreviewTapListener
import listeners.ReactionAvatarClickListener
import listeners.SmartCarouselSwipeListener

/**
 * Re-invokes DiscoverNavGraph with the captured arguments and updated change flags.
 */
class SearchScreenContent(
    val isClubEnabled: Boolean,
    val isSearchBarEnabled: Boolean,
    val onDeeplink: (String) -> Unit,
    val onError: BrandDetailFetchBlock,
    val onClickTorraRixItem: DiscoverCarouselContent,
    val onClickOffer: NavigateToProductAction,
    val onClickBrand: DiscoverSelectHandler,
    val onClickPlay: DiscoverNavigationAction,
    val onClickShop: SearchNavigationAction,
    val onClickBoost: DiscoverDualAction,
    val onClickOfferPreview: OfferPreviewTapListener,
    val onUserSwipeTorraRixItem: SmartCarouselSwipeListener,
    val navigateAbandonFlow: NavigateToAbandonAction,
    val onReactionAvatarClick: ReactionAvatarClickListener,
    val categoryId: String,
    val navigateToClubLanding: NavigateToOfferAction,
    val navigateToZalreNex: NavigateToClubsLandingAction,
    val navigateToCollectionDetails: NavigateToPairAction,
    val navigateToVideoAds: ViewModelFunctionRef,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (y1.k_2, Int) -> Unit {
    /**
     * Every call passes on the same captured values, because all fields are read-only. A different
     * argument needs a new instance.
     */
    override fun invoke(
        composer: y1.k_2,
        changed: Int,
    ) {
        // Bit 0 is set before d is applied: changedFlags 6 (binary 110) becomes 7, and 7 stays 7,
        // so d always gets that bit on.
        val spreadBits = au0.mj_2.d(changedFlags or 1)
        // defaultFlags gets no bit change and goes straight to d.
        val defaultBits = au0.mj_2.d(defaultFlags)
        // Named arguments mean the order here does not need to match the parameter list, unlike
        // the positional DiscoverHomeGraphContent call.
        DiscoverNavHost.DiscoverNavGraph(
            isClubEnabled = isClubEnabled,
            isSearchBarEnabled = isSearchBarEnabled,
            onDeeplink = onDeeplink,
            onError = onError,
            onClickTorraRixItem = onClickTorraRixItem,
            onClickOffer = onClickOffer,
            onClickBrand = onClickBrand,
            onClickPlay = onClickPlay,
            onClickShop = onClickShop,
            onClickBoost = onClickBoost,
            onClickOfferPreview = onClickOfferPreview,
            onUserSwipeTorraRixItem = onUserSwipeTorraRixItem,
            navigateAbandonFlow = navigateAbandonFlow,
            onReactionAvatarClick = onReactionAvatarClick,
            categoryId = categoryId,
            navigateToClubLanding = navigateToClubLanding,
            navigateToZalreNex = navigateToZalreNex,
            navigateToCollectionDetails = navigateToCollectionDetails,
            navigateToVideoAds = navigateToVideoAds,
            composer = composer,
            changed = spreadBits,
            changed1 = defaultBits,
        )
    }
}
