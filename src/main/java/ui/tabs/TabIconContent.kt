/*
 * Draws a tab's selectable icon inside a Box sized by TabIconSize and padded by TabIconPadding. It
 * hands SelectableIcon the tab's selected and unselected icons, its description resource and the
 * current selection state.
 */
package ui.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.SelectableIcon
import model.TabItem

class TabIconContent(val tab: TabItem, val selected: Boolean) {

    @Composable
    fun BoxScope.invoke() {
        val icon = tab.icon
        // A tab with no icon draws nothing here.
        if (icon != null) {
            Box(modifier = i_2.t(Modifier, TabIconSize).padding(TabIconPadding)) {
                // Built from the tab id, so each id gets its own string; for example, id 3 gives
                // "tab_icon_3".
                val description = "tab_icon_" + tab.id
                SelectableIcon(
                    icon.selectedIcon,
                    icon.unselectedIcon,
                    tab.descriptionRes,
                    selected,
                    description,
                    modifier = i_2.o(Modifier.padding(6.dp), 32.dp)
                )
            }
        }
    }
}
