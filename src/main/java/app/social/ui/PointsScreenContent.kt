/*
 * Builds the social hub header as a full-width column holding the top bar and the tab bar. The
 * background color comes from the current value of a color flow. The selected tab index and tab
 * color are mutable states shared with the tab and indicator lambdas, so updating them recomposes
 * the tab bar. The title, tab and indicator slots are wrapped with composableLambda under fixed
 * keys, which lets Compose track them across recompositions.
 */
package app.social.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.bones2.BonesLocals
import app.social.state.SocialHubUiState
import app.ui.components.BarInsetsDefaults
import ui.tabs.TabBar
import app.ui.compose5.TopBar
import kotlinx.coroutines.flow.StateFlow

/**
 * Column with the app bar and the tab bar, drawn on the current background color.
 */
internal class PointsScreenContent(
    private val pointsState: StateFlow<Color>,
    private val viewModelState: SocialHubUiState,
    private val selectedTab: MutableIntState,
    private val tabColor: MutableState<Color>,
) {
    @Composable
    operator fun invoke() {
        // The flow's value is read once per composition; the flow itself is not collected here.
        // The background comes before statusBarsPadding, so the color also fills the area behind
        // the status bar.
        val modifier = Modifier
            .fillMaxWidth()
            .background(pointsState.value, RectangleShape)
            .statusBarsPadding()

        Column(modifier = modifier) {
            // The title and the tab bar both use the theme's app bar background, drawn over the
            // column's color.
            TopBar(
                title = composableLambda(currentComposer, 1103425859, true, PointsTitleContent(viewModelState, 0)),
                insets = BarInsetsDefaults.insets(false),
                backgroundColor = BonesLocals.colors.appBarBackground,
            )
            val tabs = viewModelState.visibleTabs
            // Reading intValue here subscribes this composition to the selected tab, so selecting
            // another tab redraws the bar with the new index.
            val selectedIndex = selectedTab.intValue
            TabBar(
                tabs = tabs,
                tab = composableLambda(currentComposer, 1980051050, true, TabContentProvider(selectedTab, tabColor)),
                selectedTabIndex = selectedIndex,
                backgroundColor = BonesLocals.colors.appBarBackground,
                indicator = composableLambda(currentComposer, 1997983036, true, TabIndicatorContent(tabColor)),
            )
        }
    }
}
