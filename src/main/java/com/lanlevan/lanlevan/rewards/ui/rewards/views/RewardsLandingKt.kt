/*
 * Composes the rewards landing screen from three view models and turns their one-shot outputs into
 * navigation. Their flows are collected with lifecycle awareness and fed into TabbedLanding, whose
 * entry slot renders Entry and whose redeem tab renders the redeemed content. Two LaunchedEffects
 * watch the use-points destination and the rewards event screen, dispatching each new value to the
 * matching handler supplied by the caller. A lifecycle effect forwards screen lifecycle events to
 * the rewards view model.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import collection.deeplink.CarouselNavigationHandler
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import app.ui.effects.ScreenLifecycleEffect
import app.rewards.ui.RewardsLandingViewModel
import rewards.viewmodels.RewardsLandingViewModel as MyRewardsViewModel
import app.screen.Cancelled
import app.screen.Declined
import app.screen.Details
import app.screen.Merch
import app.screen.ScreenState as RedemptionScreen
import app.screen.Results
import app.screen.Reward
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.redemption.card.renderRedeemedContent
import app.rewards.usepoints.RewardsDestination
import app.rewards.usepoints.RewardsDestination.ViewRewardDetails as RewardDetailsDestination
import app.rewards.usepoints.RewardsDestination.ViewRewardList as RewardListDestination
import app.rewards.usepoints.UsePointsViewModel

/**
 * The rewards view model is resolved from Koin with landingArea as its construction parameter; the
 * use-points default is a plain Koin lookup.
 */
@Composable
fun RewardsLandingContent(landingArea: RewardsLandingArea,
                         parentViewModel: RewardsLandingViewModel,
                         usePointsViewModel: UsePointsViewModel = koinViewModel(),
                         subViewModel: MyRewardsViewModel = koinViewModel(parameters = { parametersOf(landingArea) }),
                         onNavigateToRewardList: NavigateToRewardListHandler,
                         onNavigateToRewardDetails: NavigateToRewardDetailsHandler,
                         onNavigateToRedemptionDetails: NavigateToRedemptionDetailsHandler,
                         onNavigateToMerchDetails: NavigateToMerchDetailsHandler,
                         onNavigateToCancelledRedemption: ShowRewardsBottomSheetHandler,
                         onNavigateToDeclinedRedemption: ShowDeclinedRedemptionHandler,
                         onNavigateToReward: NavigateToRewardDetailsLambda,
                         onNavigateToResults: NavigateToSearchResultsForTabLambda,
                         onNavigateToSupport: HandleSupportClickLambda
) {
    val parentState by parentViewModel.state.collectAsStateWithLifecycle()
    val usePointsUiState by usePointsViewModel.uiState.collectAsStateWithLifecycle()
    // Destinations start as None, so before anything is emitted the destination effect sees a
    // value that matches no navigation branch.
    val possibleDestination by usePointsViewModel.destinations
        .collectAsStateWithLifecycle(initialValue = RewardsDestination.None)
    val usePointsState by usePointsViewModel.pointsState.collectAsStateWithLifecycle()
    val rewardsUiState by subViewModel.uiState.collectAsStateWithLifecycle()
    val sortMethods by subViewModel.sortMethods.collectAsStateWithLifecycle()
    // Screen events start as RedemptionScreen.None, which falls through to the else branch of the
    // screen effect.
    val screen by subViewModel.eventFlow.collectAsStateWithLifecycle(initialValue = RedemptionScreen.None)
    // Pull-to-refresh goes to the parent view model, while support clicks go straight to the
    // caller's handler.
    TabbedLanding(
        landingState = parentState,
        onRefresh = parentViewModel::onRefresh,
        handleSupportClick = onNavigateToSupport,
        entryLambda = { Entry(viewmodel = usePointsViewModel, uiState = usePointsUiState, pointsState = usePointsState) },
        redeemTabLambda = {
            // By renderRedeemedContent's parameters: the sort tab, scroll-done, card and
            // used-chip handlers are its callback classes on the rewards view model.
            renderRedeemedContent(state = rewardsUiState,
                event = sortMethods,
                onTabClicked = SortMethodSelectedCallback(subViewModel),
                onEventComplete = CarouselNavigationHandler(subViewModel, 1),
                onCardClicked = RewardsEventAdapter(subViewModel, 0),
                onCardToggledUsedChip = CardToggledUsedChipReference(subViewModel))
        }
        )

    // Reacts to each destination emitted by the use-points view model
    val currentOnNavigateToRewardList by rememberUpdatedState(onNavigateToRewardList)
    // rememberUpdatedState lets a running effect call the newest handler without restarting when
    // the caller passes new instances.
    val currentOnNavigateToRewardDetails by rememberUpdatedState(onNavigateToRewardDetails)
    // The effect restarts only when the destination changes by equality, so an equal destination
    // emitted twice in a row does not navigate again.
    LaunchedEffect(possibleDestination) {
        // Any other destination, including None, is ignored.
        when (val destination = possibleDestination) {
            is RewardListDestination -> currentOnNavigateToRewardList(destination)
            is RewardDetailsDestination -> currentOnNavigateToRewardDetails(destination)
            else -> {} // Nothing to do
        }
    }

    // Reacts to each redemption screen emitted by the rewards view model
    val currentOnNavigateToCancelledRedemption by rememberUpdatedState(onNavigateToCancelledRedemption)
    val currentOnNavigateToDeclinedRedemption by rememberUpdatedState(onNavigateToDeclinedRedemption)
    val currentOnNavigateToRedemptionDetails by rememberUpdatedState(onNavigateToRedemptionDetails)
    val currentOnNavigateToMerchDetails by rememberUpdatedState(onNavigateToMerchDetails)
    val currentOnNavigateToReward by rememberUpdatedState(onNavigateToReward)
    val currentOnNavigateToResults by rememberUpdatedState(onNavigateToResults)
    // Example: a Details event relaunches this effect and calls the redemption-details handler
    // once; a following None relaunches it again but does nothing.
    LaunchedEffect(screen) {
        when (val s = screen) {
            is Details -> s.let { currentOnNavigateToRedemptionDetails(it) }
            is Merch -> s.let { currentOnNavigateToMerchDetails(it) }
            is Reward -> s.let { currentOnNavigateToReward(it) }
            is Cancelled -> s.let { currentOnNavigateToCancelledRedemption(it) }
            is Declined -> s.let { currentOnNavigateToDeclinedRedemption(it) }
            is Results -> s.let { currentOnNavigateToResults(it) }
            else -> {} // Nothing to do
        }
    }

    // Screen lifecycle events reach the rewards view model through RewardsLifecycleHandler.
    ScreenLifecycleEffect(onEvent = RewardsLifecycleHandler(subViewModel))
}
