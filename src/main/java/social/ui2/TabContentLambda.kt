/*
 * Draws one entry of the tab row as a TabItem. A NextUpTab with a non-null numberLabel also gets a
 * bottom-aligned label text beside the item. The shared selectedTab state decides the colour and
 * type style of both the item and the label. Tapping an item writes its index back into that
 * state, and GameContent reads the state to choose the page.
 */
package social.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.theme.LocalAppTypography as LocalWeGoTextStyles
import milestone.tab.MilestoneTab
import ui.tabrow.TabItem
import ui.tabs.Tab

class TabContentLambda(
    private val selectedTab: MutableIntState,
) {
    @Composable
    operator fun invoke(index: Int, tabData: Tab) {
        Row {
            // Only a next-up tab with a label shows one; for example, a null numberLabel gives
            // default padding and no text.
            val containsToDisplay = tabData is MilestoneTab.NextUpTab && tabData.numberLabel != null
            // a tab with a number label keeps less room on its end side for the label beside it
            val contentPadding = if (containsToDisplay) {
                PaddingValues(start = 16.dp, top = 16.dp, end = spacing, bottom = 10.dp)
            } else {
                defaultPadding
            }
            // Read once here and used for both the label colour and the label style.
            val isSelected = selectedTab.intValue == index

            TabItem(
                index = index,
                tab = tabData,
                selectedIndex = selectedTab.intValue,
                modifier = Modifier.align(Alignment.CenterVertically),
                contentPadding = contentPadding,
                selectedColor = accentColor,
                unselectedColor = secondaryColor,
                onSelected = remember(selectedTab) { { tabIndex: Int -> selectedTab.intValue = tabIndex } },
            )

            if (containsToDisplay) {

                // numberLabel is known to be non-null here, so the text is its own string form.
                val label = (tabData as MilestoneTab.NextUpTab).numberLabel.toString()
                // The selected tab uses the standard label style, and unselected tabs use the
                // strong one.
                val content = if (isSelected) {
                    LocalWeGoTextStyles.current.standard.label
                } else {
                    LocalWeGoTextStyles.current.strong.label
                }
                TextComponent(
                    text = label,
                    modifier = Modifier
                        .padding(end = 16.dp, bottom = 10.dp)
                        .align(Alignment.Bottom),
                    color = if (isSelected) accentColor else secondaryColor,
                    style = content,
                )

            }
        }
    }
}
