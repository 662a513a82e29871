/*
 * Draws a tabbed game list from a TabState and sends each lifecycle event of the host to the
 * caller's callback. An error state shows the milestone error screen with reload and support
 * actions tagged "game_list". A TabsContent state shows a tab row above a page area. GameContent
 * keeps the selected tab index in saveable int state, starting from the state's initial index.
 * TabContentLambda writes to that index when a tab is tapped, and the page switch below reads it.
 */
package social.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.lifecycle.compose.OnLifecycleEvent
import app.rewards.state.TabState
import app.theme.LocalAppColors
import app.drarifen.MilestoneErrorScreen
import app.drarifen.Placeholder
import ui.tabrow.TabsRow

/**
 * Text colour for the selected tab and its number label in TabContentLambda.
 */
val accentColor = Color(4282135379)
/**
 * Text colour for unselected tabs and their number labels.
 */
val secondaryColor = Color(4285359742)
/**
 * Padding for a tab item that has no number label beside it.
 */
val defaultPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 10.dp)
/**
 * End padding of a tab item that has a number label, so the label sits close to the tab text.
 */
val spacing = 6.dp

@Composable
fun GameListScreen(
    uiState: TabState,
    onAppPressed: (String) -> Unit,
    onBrowseGamePressed: () -> Unit,
    onSupportPressed: (String) -> Unit,
    onReload: () -> Unit,
    onLifecycleChangedEvent: (Lifecycle.Event) -> Unit,
    source: String,
) {
    // Keyed on the callback, so the observer is rebuilt only when a different callback is passed.
    val lifecycleObserver = remember(onLifecycleChangedEvent) {
        LifecycleEventObserver { _, event -> onLifecycleChangedEvent(event) }
    }
    OnLifecycleEvent(lifecycleObserver::onStateChanged)

    // States other than TabsContent and Error draw nothing.
    when (uiState) {
        is TabState.TabsContent ->
            GameContent(
                tabState = uiState,
                onAppPressed = onAppPressed,
                onBrowseGamePressed = onBrowseGamePressed,
                source = source,
            )

        is TabState.Error ->
            MilestoneErrorScreen(
                onReload = onReload,
                onSupportPressed = remember(onSupportPressed) { { onSupportPressed("game_list") } },
                screenName = "game_list",
            )

        else -> {}
    }
}

@Composable
fun GameContent(
    tabState: TabState.TabsContent,
    onAppPressed: (String) -> Unit,
    onBrowseGamePressed: () -> Unit,
    source: String,
) {
    // index of the tab being shown, kept across configuration changes
    val selectedTab = rememberSaveable(init = GameStateValueLambda(tabState))
    Column(Modifier.fillMaxSize()) {
        // Each tab is drawn by a new TabContentLambda that shares selectedTab, so a tap in the row
        // changes which page is shown below.
        TabsRow(
            tabs = tabState.visibleTabs,
            tabContent = { index, tab -> TabContentLambda(selectedTab)(index, tab) },
            selectedTabIndex = selectedTab.intValue,
            divider = {},
        )
        Box(Modifier.background(LocalAppColors.current.background.primary, RectangleShape)) {
            // Loading shows a placeholder, and Success picks a page by the selected index; other
            // TabsContent kinds leave the area empty.
            when (tabState) {
                is TabState.TabsContent.Loading -> Placeholder()
                is TabState.TabsContent.Success -> when (selectedTab.intValue) {

                    // Index 0 shows next-up, 1 recent activity and 2 milestones; any other index
                    // shows nothing.
                    0 -> FirstTabPage(tabState.nextUpState, onAppPressed, onBrowseGamePressed, source)

                    1 -> RecentActivityContent(tabState.completedState, onAppPressed, source)

                    2 -> MilestoneContent(tabState.expiredState, onAppPressed, source)

                    else -> {}
                }

                else -> {}
            }
        }
    }
}
