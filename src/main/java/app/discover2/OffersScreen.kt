package app.discover2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.carousel.TorraRixItem
import app.flags5.LidarDiscoverShelfFlag
import app.flow.state.RetailerDetailsState
import boostclicks.BoostClickEventAction
import boostimpressions.BoostImpressionAction
import boosttiers.BoostTierImpressionAction
import carousel.CarouselImpressionAction
import carousel.DemographicsPromptAction
import app.boost3.Boost
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.CategoryClickAction
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.CategoryImpressionAction
import discover.viewmodels.DiscoverViewModel2
import effects.LifecycleEffect
import effects.OnValueChangedEffect
import experiments.Experiment
import featureflags.isEnabled
import impressions.ImpressionSource
import navigation.rememberResultListener
import offerimpressions.OfferImpressionAction
import refresh.RefreshAction
import retailers.NearbyRetailersImpressionAction
import retry.RetryAction
import app.rewards.detail2.DiscoverScreen
import scrolling.ScrollAction
import searchactions.SearchAction
import tracking.TrackExperiment

@Composable
fun OffersScreen(
    showBanner: Boolean,
    showToolbar: Boolean,
    viewModel: DiscoverViewModel2 = hiltViewModel<DiscoverViewModel2, DiscoverViewModel2.Factory>(
        creationCallback = { factory -> factory.create(showBanner, showToolbar) },
    ),
    onError: () -> Unit,
    onSearch: (String) -> Unit,
    onSearchBarPositioned: (p2.d_2) -> Unit,
    onClickTorraRixItem: (TorraRixItem, Int, ImpressionSource) -> Unit,
    onClickOffer: (Offer) -> Unit,
    onClickBrand: (String) -> Unit,
    onClickBoost: (Boost, Int) -> Unit,
    onClickOfferPreview: (String, Int, String) -> Unit,
    onUserSwipeTorraRixItem: (TorraRixItem) -> Unit,
    navigateAbandonFlow: (User) -> Unit,
    navigateOffersDemographicsPrompt: () -> Unit,
    onReactionAvatarClick: (String, Int) -> Unit,
    navigateToDorvaLio: () -> Unit,
    navigateToRetailerDetails: (RetailerDetailsState.Details) -> Unit,
) {
    val resultListener = rememberResultListener()
    LifecycleEffect(onEvent = DiscoverLifecycleAction(viewModel))
    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
    val shelfState = viewModel.shelfState.collectAsStateWithLifecycle()
    // Read as a plain value so each new state is passed to the effect below and compared against
    // the previous one.
    val retailerDetailsState = viewModel.retailerDetailsState.collectAsStateWithLifecycle().value
    // Runs the updater when the retailer details state changes; a Details value navigates once and
    // is then reset to Empty.
    OnValueChangedEffect(
        retailerDetailsState,
        SelectedItemStateUpdater(retailerDetailsState, navigateToRetailerDetails, viewModel),
    )
    // Records exposure to the experiment using the current moved-to-for-you value, updated as that
    // flow emits.
    TrackExperiment(
        Experiment("user_in_category_experiment_moved_to_for_you"),
        viewModel.movedToForYou.collectAsStateWithLifecycle().value,
    )
    DiscoverScreen(
        screenState.value,
        shelfState.value,
        onError,
        RefreshAction(viewModel, 1),
        RetryAction(viewModel, 1),
        remember(onSearch) { SearchAction(onSearch, 4) },
        onSearchBarPositioned,
        onClickTorraRixItem,
        onClickOffer,
        viewModel::onReactionIconClick,
        onReactionAvatarClick,
        onClickBrand,
        onClickBoost,
        BoostImpressionAction(viewModel),
        BoostClickEventAction(viewModel),
        viewModel::updateBoostExpandedState,
        BoostTierImpressionAction(viewModel),
        OfferImpressionAction(viewModel),
        viewModel::toggleOfferCategory,
        CategoryImpressionAction(viewModel),
        CategoryClickAction(viewModel),
        CarouselImpressionAction(viewModel),
        onUserSwipeTorraRixItem,
        navigateAbandonFlow,
        viewModel::generateBrandImpression,
        viewModel::generateBrandClickEvent,
        OfferPreviewClickAction(onClickOfferPreview, viewModel),
        viewModel::generateBrandPreviewImpression,
        viewModel::generateBrandCardOfferPreviewImpression,
        viewModel::generateBrandCategoryClickEvent,
        viewModel::generateOfferAccordionOfferPreviewImpression,
        viewModel::generateOfferCategoryClickEvent,
        navigateOffersDemographicsPrompt,
        DemographicsPromptAction(viewModel),
        viewModel::onUserInteraction,
        ScrollAction(viewModel),
        { NavigateOnLaunchAction(viewModel, resultListener) },
        // Only offered while the shelf flag is off.
        if (!viewModel.isEnabled(LidarDiscoverShelfFlag)) {
            DorvaLioClickAction(resultListener, viewModel, navigateToDorvaLio)
        } else {
            null
        },
        navigateToDorvaLio,
        NearbyRetailersImpressionAction(viewModel),
    )
}
