package ui.tabrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.strings.stringResource
import ui.tabs.Tab

/**
 * A scrollable row of [tabs] (the game list's tab row), each drawn by [tabContent] with its index; [divider] is drawn under
 * the row. Written as it exists nowhere; parameters as GameListScreens calls it.
 */
@Composable
fun TabsRow(
    tabs: List<Tab>,
    tabContent: @Composable (Int, Tab) -> Unit,
    selectedTabIndex: Int,
    divider: @Composable () -> Unit,
) {
    // selectedTabIndex must lie within tabs, since the row places its indicator by it. The
    // transparent background lets the parent show through; edgePadding 0 puts the first tab at the
    // edge.
    ScrollableTabRow(selectedTabIndex = selectedTabIndex, backgroundColor = Color.Transparent, edgePadding = 0.dp,
        divider = divider) {
        // Tabs are emitted in list order, so the index passed to tabContent matches the position
        // the indicator uses.
        tabs.forEachIndexed { index, tab -> tabContent(index, tab) }
    }
}

/**
 * One tab's title ([Tab.labelRes]) in [selectedColor] when it is the selected one, else [unselectedColor]; a click selects it.
 * Written as TabContentLambda calls it.
 */
@Composable
fun TabItem(
    index: Int,
    tab: Tab,
    selectedIndex: Int,
    modifier: Modifier,
    contentPadding: PaddingValues,
    selectedColor: Color,
    unselectedColor: Color,
    onSelected: (Int) -> Unit,
) {
    Text(
        text = stringResource(tab.labelRes),
        color = if (index == selectedIndex) selectedColor else unselectedColor,
        modifier = modifier.clickable { onSelected(index) }.padding(contentPadding),
    )
}
