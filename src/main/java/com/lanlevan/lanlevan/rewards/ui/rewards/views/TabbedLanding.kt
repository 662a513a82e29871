package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea
import rewards.AccountFrozen
import rewards.RewardsState
import ui.strings.stringResource

/**
 * The rewards landing: the points, then two tabs, use points ([entryLambda]) and the redeemed
 * rewards ([redeemTabLambda]), under pull-to-refresh. The tab first shown follows the landing area
 * (USE_POINTS opens the first, any my-rewards area the second); an unread redemption puts a dot on
 * the second tab. A frozen account shows its error, whose button opens support.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TabbedLanding(
    landingState: RewardsState,
    onRefresh: () -> Unit,
    handleSupportClick: () -> Unit,
    entryLambda: @Composable () -> Unit,
    redeemTabLambda: @Composable () -> Unit,
) {
    // Initial draws nothing; only AccountFrozen and Success have content.
    when (landingState) {
        is AccountFrozen -> Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(landingState.error.displayMessage, style = MaterialTheme.typography.titleLarge)
            landingState.error.displaySubtitle?.let { Text(it, Modifier.padding(top = 8.dp)) }
            // The button appears only when the error has one. Its label comes from the error, but
            // a click always goes to support.
            landingState.error.errorButton?.let { button ->
                Button(onClick = handleSupportClick, modifier = Modifier.padding(top = 24.dp)) { Text(button.text) }
            }
        }
        is RewardsState.Success -> {
            // rememberSaveable keeps the chosen tab across recomposition and configuration change.
            // The landing area sets only the starting tab, so a later area change does not switch
            // tabs.
            var selectedTab by rememberSaveable {
                // USE_POINTS gives tab 0. Any other area gives tab 1.
                mutableIntStateOf(if (landingState.landingArea == RewardsNavigationArea.USE_POINTS) 0 else 1)
            }
            // The indicator follows landingState.refreshing, so it stays visible until a new state
            // arrives with refreshing false.
            val refreshState = rememberPullRefreshState(landingState.refreshing, onRefresh)
            Box(Modifier.fillMaxSize().pullRefresh(refreshState)) {
                Column(Modifier.fillMaxSize()) {
                    Text(
                        text = landingState.points,
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    // Tab indices 0 and 1 must match the values selectedTab takes.
                    TabRow(selectedTabIndex = selectedTab) {
                        Tab(selected = selectedTab == 0, onClick = { selectedTab = 0 }) {
                            Text(stringResource(StringIds.rewards_page_title), Modifier.padding(12.dp))
                        }
                        Tab(selected = selectedTab == 1, onClick = { selectedTab = 1 }) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(stringResource(StringIds.rewards_redeemed_page_title), Modifier.padding(12.dp))
                                // The dot follows unreadRedemption only, whichever tab is
                                // selected.
                                if (landingState.unreadRedemption) {
                                    Box(Modifier.size(8.dp).background(MaterialTheme.colorScheme.error, CircleShape))
                                }
                            }
                        }
                    }
                    // weight(1f) gives the tab body the height left after the points and the tab
                    // row.
                    Box(Modifier.weight(1f)) {
                        // Only the selected tab is composed. Switching tabs disposes the other
                        // tab's composition.
                        if (selectedTab == 0) entryLambda() else redeemTabLambda()
                    }
                }
                // Declared after the column, so the indicator is drawn on top of it.
                PullRefreshIndicator(landingState.refreshing, refreshState, Modifier.align(Alignment.TopCenter))
            }
        }
        RewardsState.Initial -> Unit
    }
}
