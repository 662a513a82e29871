/*
 * Draws the brand display-mode chips as a horizontally scrolling row and keeps the selected chip
 * in view. renderDisplayModes remembers a ScrollToSelectedDisplayMode effect and a
 * DisplayModesRowContent builder. It relaunches the effect when the selected position changes and
 * hands the builder to a LazyRow that shares the caller's LazyListState. renderSectionTitle draws
 * a single chip whose click is wrapped in a remembered SelectionClickAction.
 */
package discover.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import actions.SelectionClickAction
import app.discover.ui.BrandsDisplayMode
import app.discover.ui.VisibleBrandsDisplayModes
import chips.DisplayModeChip
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.ClickHandlerAdapter
import uitags.ModifierTags
import uitext.resolveText

@Composable
fun renderDisplayModes(
    index: Int,
    visibleDisplayModes: VisibleBrandsDisplayModes,
    onUpdateDisplayMode: ClickHandlerAdapter,
    lazyListState: LazyListState,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Recreated only when the list state, the visible modes or index changes, so the effect
        // key stays stable across other recompositions.
        val selectionEffect = remember(lazyListState, visibleDisplayModes, index) {
            ScrollToSelectedDisplayMode(lazyListState, visibleDisplayModes, index)
        }
        // Restarted whenever the selected position changes
        LaunchedEffect(visibleDisplayModes.selectedPosition, selectionEffect)
        val spacing = 16.dp
        // Rebuilt only when the modes or the click handler change, so LazyRow otherwise receives
        // the same content object.
        val rowContent = remember(visibleDisplayModes, onUpdateDisplayMode) {
            DisplayModesRowContent(visibleDisplayModes, onUpdateDisplayMode)
        }
        // The 16 dp spacing serves as both top padding and horizontal content padding, while
        // bottom padding is 12 dp.
        LazyRow(
            modifier = ModifierTags.tagged(
                m1.a_2.a(Modifier).fillMaxWidth().padding(top = spacing, bottom = 12.dp),
                "brands_display_modes",
                false
            ),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = spacing),
            verticalAlignment = Alignment.CenterVertically,
            content = rowContent,
        )
    }
}

@Composable
fun renderSectionTitle(
    displayMode: BrandsDisplayMode,
    selected: Boolean,
    onUpdateDisplayMode: ClickHandlerAdapter,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        val title = resolveText(displayMode.label)
        val onClick = remember(onUpdateDisplayMode, displayMode) {
            SelectionClickAction(1, displayMode, onUpdateDisplayMode)
        }
        DisplayModeChip(
            text = title,
            selected = selected,
            onClick = onClick,
            icon = displayMode.icon,
        )
    }
}
