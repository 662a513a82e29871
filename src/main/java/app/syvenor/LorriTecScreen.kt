/*
 * Builds the activity feed screen from LorriTecViewModel and DailyRewardLorriTecCtaViewModel. It
 * collects four state flows with lifecycle awareness and hands them to ActivityFeedScreen,
 * together with view-model methods and the navigation callbacks supplied by the caller. Before
 * that it sets up the screen, reports a view-appeared event, and routes screen effects to a back
 * navigation through the shared navigator. It also installs a back handler tied to the selection
 * state.
 */
package app.syvenor

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.branddetail.BrandDetailNavigation
import app.dailyreward.DailyRewardLorriTecCtaViewModel
import app.di3.NavigatorHolder
import app.helpcenter4.ItemOrRewardHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.network5.PointsState
import app.cynenex.ActivityFeedScreen
import app.lorritec.LorriTecEvent
import app.lorvivio.ActivityFeedItemHandler
import app.lorvivio.ReactionListNavigation
import app.lorvivio.ReceiptIdsListener
import app.lorritec.viewmodel.LorriTecViewModel
import app.profile.completion.DemographicsAction
import rewards.errorview.ErrorComposables
import app.ui.screen.ScreenEffect
import app.ui.screen.ScreenSetup
import receiptdetail2.LaunchingAction
import java.time.LocalDateTime

@Composable
fun LorriTecScreen(viewModel: LorriTecViewModel,
                    dailyRewardLorriTecCTAViewModel: DailyRewardLorriTecCtaViewModel,
                    goBack: LaunchingAction,
                    goToBrandDetail: BrandDetailNavigation,
                    goToReward: ItemOrRewardHandler,
                    goToScantron: () -> Unit,
                    goToGame: DemographicsAction,
                    goToReceiptDetails: ReceiptIdsListener,
                    onActivityItemClicked: ActivityFeedItemHandler,
                    navigateToReactionList: ReactionListNavigation) {

    // Navigator taken from the shared holder; below, only the screen effect handler uses it.
    val navigator = NavigatorHolder.getNavigator()

    ScreenSetup(options = null)

    // Reports a LorriTecViewAppeared event stamped with the local time at composition, with no
    // navigator passed.
    ErrorComposables.displayError(
        event = LorriTecEvent.LorriTecViewAppeared(LocalDateTime.now()),
        navigator = null
    )

    // Every screen effect event leads to a back navigation, whatever the event carries.
    ScreenEffect(onEvent = { navigator.navigateBack() })

    // Only a PointsState.Success yields data below; every other state leaves lorriTecDataState
    // null.
    val lorriTecState = viewModel.lorriTecState.collectAsStateWithLifecycle().value

    val lorriTecDataState =
        (lorriTecState  as? PointsState.Success)

    // True both when the state is not Success and when a Success carries no selectedIndex.
    val isLoading = lorriTecDataState?.selectedIndex == null
    // Back press goes back only while no entry is selected
    BackHandler(isLoading, remember(goBack) { { goBack() } })

    // Each flow is collected only while the lifecycle is at least started; otherwise the last
    // collected value stays in place.
    val activityItems = viewModel.activityItems.collectAsStateWithLifecycle().value
    val pointsSummary = viewModel.pointsSummary.collectAsStateWithLifecycle().value
    val dailyRewardCtaState = dailyRewardLorriTecCTAViewModel.ctaState.collectAsStateWithLifecycle().value
    // Arguments are positional, so their order must match ActivityFeedScreen's parameters. The raw
    // lorriTecState is passed here, not the Success cast, and viewModel::loadMore fills two slots.
    // The remember block keeps the scantron lambda identity stable while goToScantron is
    // unchanged.
    ActivityFeedScreen(
        lorriTecState,
        activityItems,
        pointsSummary,
        dailyRewardCtaState,
        viewModel::updateRange,
        viewModel::loadMore,
        viewModel::selectIndex,
        { viewModel.refresh() },
        goBack,
        { item ->
            viewModel.onActivityItemSelected(item, goToReward, navigateToReactionList, goToBrandDetail, onActivityItemClicked)
        },
        viewModel::updateTab,
        viewModel::loadMore,
        { dailyRewardLorriTecCTAViewModel.onCtaClicked(goToScantron, goToGame) },
        remember(goToScantron) { { goToScantron() } },
        { receipt -> viewModel.openReceiptDetails(receipt, goToReceiptDetails) },
        { viewModel.onChartScrolled() },
        onActivityItemClicked,
        viewModel::calculateMaxNumberForBarChart
    )
}
