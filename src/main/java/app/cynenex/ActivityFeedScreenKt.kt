/*
 * Picks which screen the points hub shows from the current PointsHubUiState: a loading, empty,
 * error or full-content composable. The caller owns all data and callbacks. This function keeps no
 * state of its own and only forwards to each target the subset of inputs it needs. Each screen's
 * behaviour therefore lives in those callees.
 */
package app.cynenex

import androidx.compose.runtime.Composable
import chart.ChartEntry
import chart.ChartMode
import chart.Tab
import chart.TimeRange
import com.eldatra.data.social.api.models.ActivityFeedItem
import components.EmptyPointsHubScreen
import components.PointsHubScreenContent
import dailyreward.DailyRewardCta
import ui.error.ErrorScreen
import errortypes.ErrorType
import loading.LoadingScreen
import model.ActivityFeedData
import model.PointsHubUiState
import model.RetryableError
import model.UnrecoverableError
import social.SocialClickHandler
import viewport.ChartViewport

/**
 * All inputs arrive as parameters and nothing is remembered here, so a new state value swaps the
 * whole screen on recomposition.
 */
@Composable
fun ActivityFeedScreen(
    state: PointsHubUiState,
    chartData: List<ChartEntry>,
    activityFeedData: ActivityFeedData,
    dailyRewardCtaState: DailyRewardCta.State,
    updateRange: (TimeRange) -> Unit,
    onLoadMore: (Int, Int, TimeRange) -> Unit,
    selectIndex: (Int, TimeRange, ChartMode) -> Unit,
    clearSelectedIndex: () -> Unit,
    onBackClick: () -> Unit,
    generateSocialClickHandler: (ActivityFeedItem) -> SocialClickHandler,
    updateTab: (Tab) -> Unit,
    onRetry: () -> Unit,
    dailyRewardCtaClicked: () -> Unit,
    goToSnapReceipt: () -> Unit,
    goToReceiptDetail: (List<String>, ChartMode, String) -> Unit,
    onFeedItem: (Int, Int) -> Unit,
    onActivityItemClicked: (ActivityFeedItem) -> Unit,
    calculateMaxNumberForBarChart: suspend (List<ChartEntry>, ChartViewport, ChartMode) -> Int,
) {
    // Branches are tested top to bottom, and a state that matches none of them renders nothing at
    // all.
    when (state) {
        is PointsHubUiState.Loading -> {
            LoadingScreen()
        }
        is PointsHubUiState.Empty -> {
            // The empty view still gets the feed data, the daily-reward state and the state's
            // hasReceipts flag. It gets none of the chart, range or load-more callbacks.
            EmptyPointsHubScreen(
                dailyRewardCtaState,
                activityFeedData,
                onFeedItem,
                onActivityItemClicked,
                generateSocialClickHandler,
                dailyRewardCtaClicked,
                state.hasReceipts,
                goToSnapReceipt,
                onBackClick,
                clearSelectedIndex
            )
        }
        is UnrecoverableError -> {
            // Unrecoverable errors offer only a way out: the action button calls onBackClick, and
            // onRetry is not wired.
            ErrorScreen(
                ErrorType.GENERAL,
                onActionClick = onBackClick
            )
        }
        is RetryableError -> {
            // Retryable errors bind the action button to onRetry and keep back navigation as a
            // separate callback.
            ErrorScreen(
                ErrorType.RETRYABLE,
                onActionClick = onRetry,
                onBackClick = onBackClick
            )
        }
        is PointsHubUiState.Content -> {
            // Only the content state receives chartData, selectIndex and
            // calculateMaxNumberForBarChart. Arguments are positional, so their order must match
            // PointsHubScreenContent's parameter list.
            PointsHubScreenContent(
                state,
                chartData,
                activityFeedData,
                dailyRewardCtaState,
                updateRange,
                onLoadMore,
                selectIndex,
                clearSelectedIndex,
                onBackClick,
                generateSocialClickHandler,
                updateTab,
                dailyRewardCtaClicked,
                goToReceiptDetail,
                onFeedItem,
                onActivityItemClicked,
                calculateMaxNumberForBarChart
            )
        }
        else -> {}
    }
}
