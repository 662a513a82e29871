/*
 * Returns a tab-indicator lambda that draws with the color held in tabsState.
 */
package app.social.ui

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import app.bones2.BonesDimensions2
import app.bones2.BonesLocals
import ui.tabs.TabIndicator

/**
 * The color is read from tabsState.value, so updating that state recomposes the indicator. Its
 * height is resolved against the current LocalDensity.
 */
fun TabIndicatorContent(
    tabsState: MutableState<Color>,
): @Composable (tabPositions: List<TabPosition>, index: Int) -> Unit = { tabPositions, index ->
    val colors = BonesLocals.defaults
    val dims = BonesDimensions2.dimensions
    TabIndicator(
        tabPositions = tabPositions,
        indicatorHeight = dims.tabs.indicator.height(LocalDensity.current),
        selectedTabIndex = index,
        color = tabsState.value,
    )
}
