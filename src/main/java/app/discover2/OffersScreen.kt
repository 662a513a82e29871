/*
 * Hosts the discover offers screen around a DiscoverViewModel2, which by default comes from Hilt's
 * assisted factory seeded with showBanner and showToolbar. It collects the view model's screen,
 * shelf, retailer-details and moved-to-for-you flows with lifecycle awareness and renders
 * DiscoverScreen from them. User actions go out either to the caller's navigation callbacks or to
 * view-model members passed as method references. A ShowRetailerDetails state is consumed on
 * arrival: SelectedItemStateUpdater navigates with it and then sets the view model's state back to
 * Idle. Both retailer entry-point callbacks depend on LidarDiscoverShelfFlag.
 */
package app.discover2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.carousel.TorraRixItem
import app.flags5.LidarDiscoverShelfFlag
import app.flow.state.RetailerDetailsState
import app.boost3.Boost
import discover.viewmodels.DiscoverViewModel2
import effects.LifecycleEffect
import effects.OnStateChangedEffect
import impressions.ImpressionSource
import app.rewards.detail2.DiscoverScreen

// Written against the existing DiscoverScreen's parameters: the other version's positional call passed action
// objects (RefreshAction, BoostImpressionAction, CategoryClickAction, ... exist nowhere) in the slots that DiscoverScreen
// names onRefresh, onToggleBoostHeader, onUpdateOffersDisplayMode, ...; each slot now gets the view model's member
// that does that job. onClickOffer / navigateAbandonFlow take ids as DiscoverScreen and the graph's callbacks do.
@Composable
fun OffersScreen(
    showBanner: Boolean,
    showToolbar: Boolean,
    viewModel: DiscoverViewModel2 = hiltViewModel<DiscoverViewModel2, DiscoverViewModel2.Factory>(
        creationCallback = { factory -> factory.create(showBanner, showToolbar) },
    ),
    onError: () -> Unit,
    onSearch: (String) -> Unit,
    onSearchBarPositioned: (Offset) -> Unit,
    onClickTorraRixItem: (TorraRixItem, Int, ImpressionSource) -> Unit,
    onClickOffer: (String) -> Unit,
    onClickBrand: (String) -> Unit,
    onClickBoost: (Boost, Int) -> Unit,
    onClickOfferPreview: (String, Int, String) -> Unit,
    onUserSwipeTorraRixItem: (TorraRixItem) -> Unit,
    navigateAbandonFlow: (String) -> Unit,
    navigateOffersDemographicsPrompt: () -> Unit,
    onReactionAvatarClick: (String, Int) -> Unit,
    navigateToDorvaLio: () -> Unit,
    navigateToRetailerDetails: (RetailerDetailsState.ShowRetailerDetails) -> Unit,
    navigateToCollectionDetails: (String) -> Unit,
) {
    // The observer is remembered per view model, so recompositions hand LifecycleEffect the same
    // instance, and only a different view model produces a new observer.
    LifecycleEffect(onEvent = remember(viewModel) { DiscoverLifecycleObserver(viewModel) })
    // Screen and shelf state are kept as State objects and read only when DiscoverScreen is
    // called, so the read happens inside that call.
    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
    val shelfState = viewModel.shelfState.collectAsStateWithLifecycle()
    // Read to a plain value at once because it serves as the key of OnStateChangedEffect below.
    val retailerDetailsState = viewModel.retailerDetailsState.collectAsStateWithLifecycle().value
    OnStateChangedEffect(retailerDetailsState) {
        // The updater returns a lambda that is invoked at once. For ShowRetailerDetails it calls
        // navigateToRetailerDetails and then writes Idle back. For Idle it does nothing.
        SelectedItemStateUpdater(retailerDetailsState, navigateToRetailerDetails, viewModel).invoke()
    }
    val movedToForYou = viewModel.movedToForYou.collectAsStateWithLifecycle().value
    // Keyed on the flag value, so the effect runs on first composition and again on each change.
    // For example, false then true reports the experiment twice, once with each value.
    LaunchedEffect(movedToForYou) {
        viewModel.trackExperiment("user_in_category_experiment_moved_to_for_you", movedToForYou)
    }
    // Several slots are adapted rather than passed through. The search bar reports only y, which
    // is wrapped as Offset(0f, y). Reaction avatar clicks pass 0 as the Int. The preview tap
    // passes 0 and an empty string for the extra arguments. Refresh and event completion both call
    // refresh.
    DiscoverScreen(
        state = screenState.value,
        lidarState = shelfState.value,
        onError = onError,
        onRefresh = viewModel::refresh,
        onDiscoverEventComplete = viewModel::refresh,
        onSearch = onSearch,
        onSearchBarPositioned = { y -> onSearchBarPositioned(Offset(0f, y)) },
        onClickTorraRixItem = onClickTorraRixItem,
        onClickOffer = onClickOffer,
        onReactionIconClick = viewModel::onReactionIconClick,
        onReactionAvatarClick = { offerId -> onReactionAvatarClick(offerId, 0) },
        onClickBrand = onClickBrand,
        // dropped: onClickBoost's (Boost, Int), no counterpart in DiscoverScreen's (String) slot (the content shows no boosts).
        onClickBoost = viewModel::onBoostClick,
        onClickClub = viewModel::openClub,
        onClickCollection = navigateToCollectionDetails,
        onToggleBoostHeader = viewModel::onToggleBoostHeader,
        onUpdateBoostExpandedState = viewModel::updateBoostExpandedState,
        onTabClick = viewModel::onTabClick,
        onBrandCategoryClick = viewModel::toggleOfferCategory,
        onOfferCategoryClick = viewModel::toggleOfferCategory,
        onUpdateOffersDisplayMode = viewModel::updateOffersDisplayMode,
        onUpdateBrandsDisplayMode = viewModel::updateBrandsDisplayMode,
        onUpdateBoostsDisplayMode = viewModel::updateBoostsDisplayMode,
        onUserSwipeTorraRixItem = onUserSwipeTorraRixItem,
        navigateAbandonFlow = navigateAbandonFlow,
        generateBrandImpression = viewModel::generateBrandImpression,
        generateBrandClickEvent = viewModel::generateBrandClickEvent,
        // The offer preview tap opens the preview (onClickOfferPreview), then its event is built.
        generateOfferPreviewClickEvent = { offerId ->
            onClickOfferPreview(offerId, 0, "")
            viewModel.generateOfferPreviewClickEvent(offerId)
        },
        generateBrandPreviewImpression = viewModel::generateBrandPreviewImpression,
        generateBrandCardOfferPreviewImpression = viewModel::generateBrandCardOfferPreviewImpression,
        generateBrandCategoryClickEvent = viewModel::generateBrandCategoryClickEvent,
        generateOfferAccordionOfferPreviewImpression = viewModel::generateOfferAccordionOfferPreviewImpression,
        generateOfferCategoryClickEvent = viewModel::generateOfferCategoryClickEvent,
        navigateOffersDemographicsPrompt = navigateOffersDemographicsPrompt,
        onResetSnackbarState = viewModel::resetSnackbarState,
        onUserInteraction = viewModel::onUserInteraction,
        boostVisited = viewModel::onBoostVisited,
        onRetailerEntryPointViewed = { NavigateOnLaunchAction(viewModel, viewModel.analytics) },
        // Only offered while the shelf flag is off.
        onRetailerEntryPointClicked = if (!viewModel.isEnabled(LidarDiscoverShelfFlag.INSTANCE)) {
            // With the flag on, DiscoverScreen receives null here, and NavigateOnLaunchAction also
            // skips its event. While the flag is on, neither entry-point callback reports to
            // analytics.
            OfferCategoryDismissAction(viewModel.analytics, viewModel, navigateToDorvaLio)
        } else {
            null
        },
        navigateToRetailerList = navigateToDorvaLio,
        navigateToRetailerDetails = viewModel::showRetailerDetails,
    )
}
