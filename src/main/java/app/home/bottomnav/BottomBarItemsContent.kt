/*
 * Lays out every tab of the bottom bar in list order. Each tab gets a 44 dp modifier and a content
 * color that marks the selected tab, and is drawn by a fresh BottomBarContent.
 */
package app.home.bottomnav

import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import education3.EducationChange
import tabs.model.TabDefinition
import app.bones2.BonesLocals

class BottomBarItemsContent(
    private val items: List<TabDefinition>,
    private val selectedIndex: Int,
    private val state: BottomBarState,
    private val onNavigate: (EducationChange) -> Unit,
    private val onLongPress: () -> Unit,
    private val onSelect: (TabDefinition) -> Unit,
    private val onDeselect: (TabDefinition) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The loop uses no key, so state remembered inside each BottomBarContent is identified by
        // the tab's position in items.
        for (item in items) {
            val iconMod = Modifier.size(44.dp)
            val itemIndex = item.id
            // Selection compares selectedIndex with the tab's id, not its position; with ids 3 and
            // 7 and selectedIndex 7, the second tab is selected.
            val isSelected = selectedIndex == itemIndex
            val lifecycleScope =
                if (isSelected) {
                    BonesLocals.defaults.palette.primary
                } else {
                    Color(0xFF8F8A9C)
                }
            val colorObj = LocalContentColor provides lifecycleScope
            // Use distinct item-based composable via the parent content function
            CompositionLocalProvider(colorObj) {
                BottomBarContent(
                    item = item,
                    state = state,
                    selected = isSelected,
                    modifier = iconMod,
                    onNavigate = onNavigate,
                    onLongPress = onLongPress,
                    onSelect = onSelect,
                    onDeselect = onDeselect,
                )()
            }
        }
    }
}
