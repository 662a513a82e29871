package pointshubui

import android.net.Uri
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.dailyreward.DailyRewardLorriTecCTAState
import app.dailyreward.DailyRewardLorriTecCtaViewModel
import app.di3.getReceiptDetailNavigator
import app.events4.DoDeepLinkEvent
import app.home.SocialCardData
import app.navigation.MainTabNavigator
import app.lorritec.chart.ChartHeader
import app.network5.ChartData
import app.network5.PaginatedState
import app.network5.PointsState
import app.points.BreakdownFormatter
import app.points.DateUnit
import app.points.DayState
import app.points.ReceiptsState
import app.resources4.StringIds
import app.social.reactions.ActivityFeedCard
import clubs.router.ClubsRouter
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardCTAEntryPoint
import com.lanlevan.lanlevan.models.social.NavigationHint
import kotlinx.coroutines.launch
import lorvivio.LorriTecViewModel
import org.greenrobot.eventbus.EventBus
import receiptdetail.navigation.ReceiptDetailNavigator

/**
 * The points hub: the points balance, the daily reward chip, the earnings chart (newest bar first,
 * more bars load while it scrolls), the receipts of the selected bar and the user's activity feed.
 * A null [receiptDetailNavigator] is resolved from the DI container; a null [clubsRouter] leaves
 * club cards without a destination.
 */
@Composable
fun Content(
    viewModel: LorriTecViewModel,
    dailyRewardLorriTecCTAViewModel: DailyRewardLorriTecCtaViewModel,
    navController: NavController,
    receiptDetailNavigator: ReceiptDetailNavigator?,
    clubsRouter: ClubsRouter?,
) {
    val state by viewModel.lorriTecState.collectAsState()
    val chart by viewModel.monthChartFlow.collectAsState()
    val feed by viewModel.dayChartFlow.collectAsState()
    val cta by dailyRewardLorriTecCTAViewModel._rewardState.collectAsState()
    val receiptNavigator = receiptDetailNavigator ?: getReceiptDetailNavigator()
    val scope = rememberCoroutineScope()

    val openReceipts: (List<String>) -> Unit = { ids ->
        scope.launch {
            receiptNavigator.navigateToReceiptDetailsWithIds(navController, ids, Source.POINTS_HUB, MainTabNavigator.slideRightOptions)
        }
    }
    val openDeepLink: (String) -> Unit = { url ->
        EventBus.getDefault().post(DoDeepLinkEvent(url, ResourceIds.lorriTecFragment, true))
    }
    val clickHandler = remember(viewModel) {
        viewModel.SocialCardClickHandler(
            navigateToBrandDetail = { brandId -> navController.navigate(NavGraphMainDirections.discoverBrandDetailAction(brandId)) },
            navigateToDeeplink = openDeepLink,
            onProfileClick = {},
            navigateToReactionList = { activityId, count ->
                navController.navigate(Uri.parse("fetch://reactionListCompose/$activityId/$count/false"), MainTabNavigator.slideRightOptions)
            },
        )
    }
    val onCardClick: (ActivityFeedItem) -> Unit = { item ->
        when (item.navigationHint) {
            NavigationHint.VIEW_RECEIPT -> openReceipts(listOf(item.activityObject))
            NavigationHint.VIEW_REWARD -> scope.launch { viewModel.viewRewardItem(item)?.let(navController::navigate) }
            NavigationHint.VIEW_CLUB -> clubsRouter?.openClub(item.activityObject, false, POINTS_HUB_SOURCE)
            else -> Unit
        }
    }

    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(StringIds.navigate_up_description))
            }
            Text(stringResource(StringIds.points_hub_points_title))
        }
        when (val current = state) {
            PointsState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            is PointsState.NoPoints -> LazyColumn(Modifier.fillMaxSize()) {
                item {
                    Text("0", Modifier.padding(16.dp))
                    Text(stringResource(StringIds.points_hub_no_data_start_earning), Modifier.padding(horizontal = 16.dp))
                    if (current.isDailyRewardVisible) DailyRewardChip(cta, navController)
                }
                feedItems(feed, onCardClick, clickHandler)
            }
            is PointsState.Success -> LazyColumn(Modifier.fillMaxSize()) {
                item {
                    Text(current.availablePoints.toString(), Modifier.padding(16.dp))
                    if (current.isDailyRewardVisible) DailyRewardChip(cta, navController)
                    // The chart opens (range chips in its header) once a bar is selected; a chip keeps the selected date.
                    ChartHeader(
                        chartType = BreakdownFormatter.POINTS,
                        animationDurationMillis = CHART_ANIMATION_MILLIS,
                        chartAnimationEasing = FastOutSlowInEasing,
                        chartStateTransition = updateTransition(
                            if (current.selectedIndex == null) ChartData.Collapsed else ChartData.Expanded, label = "points chart",
                        ),
                        isEnabled = true,
                        currentRange = current.currentRange,
                        updateRange = viewModel::updateRange,
                    )
                    Chart(chart, current.currentRange, current.selectedIndex, viewModel)
                }
                val day = current.selectedIndex?.let { chart.getOrNull(it) }
                // A period without points (or a filler bar) has no receipts to list.
                if (day is DayState.Empty || day is DayState.Filler) {
                    item { Text(stringResource(StringIds.points_hub_no_receipts_for_date), Modifier.padding(16.dp)) }
                }
                val selected = day as? DayState.Success
                if (selected != null) {
                    when (val receipts = selected.receiptData) {
                        ReceiptsState.NotAttempted, ReceiptsState.Loading -> item { CircularProgressIndicator(Modifier.padding(16.dp)) }
                        ReceiptsState.Empty -> item { Text(stringResource(StringIds.points_hub_no_receipts_for_date), Modifier.padding(16.dp)) }
                        is ReceiptsState.Error -> item {
                            TextButton(onClick = receipts.onRetry) { Text(stringResource(StringIds.try_again)) }
                        }
                        is ReceiptsState.Success -> items(receipts.receiptItems) { receipt ->
                            Row(
                                Modifier.fillMaxWidth().clickable { openReceipts(receipt.receiptIdsList) }.padding(16.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                Text(receipt.title)
                                Text(receipt.points.toInt().toString())
                            }
                        }
                    }
                }
                feedItems(feed, onCardClick, clickHandler)
            }
            else -> Unit
        }
    }
}

private const val POINTS_HUB_SOURCE = "points-hub"

/** One bar per loaded day or month, index 0 (today) first; tapping a bar selects it and loads its receipts. */
@Composable
private fun Chart(chart: List<DayState>, range: DateUnit, selectedIndex: Int?, viewModel: LorriTecViewModel) {
    val listState = rememberLazyListState()
    LaunchedEffect(listState, range) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.layoutInfo.visibleItemsInfo.size }.collect { (first, visible) ->
            viewModel.loadChartDataForRange(first, first + visible, range)
        }
    }
    val maxPoints = chart.maxOfOrNull { (it as? DayState.Success)?.points ?: 0f }?.takeIf { it > 0f } ?: 1f
    LazyRow(
        Modifier.fillMaxWidth().height(CHART_HEIGHT.dp).padding(horizontal = 16.dp),
        state = listState,
        reverseLayout = true,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        itemsIndexed(chart) { index, day ->
            val points = (day as? DayState.Success)?.points ?: 0f
            val colour = when {
                index == selectedIndex -> colorResource(com.lanlevan.lanlevan.ColorResources.bones_purple3)
                day is DayState.Loading -> Color.LightGray
                else -> colorResource(com.lanlevan.lanlevan.ColorResources.bones_purple100)
            }
            Box(
                Modifier
                    .width(24.dp)
                    .height((4 + (CHART_HEIGHT - 4) * points / maxPoints).dp)
                    .background(colour, RoundedCornerShape(4.dp))
                    .clickable { viewModel.onChartBarClick(index, range, BreakdownFormatter.POINTS) },
            )
        }
    }
}

private const val CHART_HEIGHT = 120
private const val CHART_ANIMATION_MILLIS = 500

/** The daily reward chip: the locked countdown, the play chip (opens the game) or the snap-to-unlock chip. */
@Composable
private fun DailyRewardChip(cta: DailyRewardLorriTecCTAState, navController: NavController) {
    val chipModifier = Modifier.padding(16.dp)
    when (cta) {
        DailyRewardLorriTecCTAState.Hidden -> Unit
        is DailyRewardLorriTecCTAState.Locked -> Text(cta.lockedTimer, chipModifier)
        is DailyRewardLorriTecCTAState.Unlocked -> Text(
            cta.label,
            chipModifier
                .background(colorResource(cta.backgroundColor), RoundedCornerShape(16.dp))
                .clickable {
                    navController.navigate(
                        NavGraphMainDirections.composeGameAction(DailyRewardCTAEntryPoint.POINTS_HUB),
                        MainTabNavigator.slideRightOptions,
                    )
                }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = colorResource(cta.textColor),
        )
        is DailyRewardLorriTecCTAState.Reward -> Text(
            cta.label,
            chipModifier
                .background(colorResource(cta.backgroundColor), RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = colorResource(cta.borderColor),
        )
    }
}

/** The activity feed's cards, whole list or paged, with a spinner while the first page loads. */
private fun androidx.compose.foundation.lazy.LazyListScope.feedItems(
    feed: PaginatedState,
    onCardClick: (ActivityFeedItem) -> Unit,
    clickHandler: LorriTecViewModel.SocialCardClickHandler,
) {
    val cards: List<SocialCardData>? = when (feed) {
        PaginatedState.FeedState.Loading -> null
        is PaginatedState.FeedState.Success -> feed.feed
        is PaginatedState.Paginated -> (feed.state as? pagination.PaginationState.ActiveState<*, SocialCardData>)?.items
    }
    if (cards == null) {
        item { CircularProgressIndicator(Modifier.padding(16.dp)) }
        return
    }
    items(cards, key = { it.activityKey }) { card ->
        ActivityFeedCard(
            data = card,
            onCardClick = onCardClick,
            cardState = null,
            onPrimaryHeaderClickHandler = clickHandler,
            onSecondaryHeaderClickHandler = clickHandler,
            onPrimaryBodyClickHandler = clickHandler,
            onSecondaryBodyClickHandler = clickHandler,
            onPrimaryFooterClickHandler = clickHandler,
            onSecondaryFooterClickHandler = clickHandler,
        )
    }
}
