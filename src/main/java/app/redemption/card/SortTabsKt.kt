/*
 * Draws the horizontal, scrollable row of sort options above the redeemed rewards list. It marks
 * the option whose sort key matches the selected one and reports taps through the supplied
 * callback.
 */
package app.redemption.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import ui.strings.stringResource
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import redemption.sort.RedemptionSortOption
import testing.withTestTag
import com.lanlevan.lanlevan.rewards.ui.rewards.views.SortMethodSelectedCallback

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderSortTabs(sortMethods: List<RedemptionSortOption>, selectedSortMethod: String, onTabClicked: SortMethodSelectedCallback) {
    // The row is grouped for selection semantics, fills the width, gets 12 dp vertical padding and
    // a fixed 36 dp height, and is tagged redeemed_rewards_sort_parent. The 16 dp horizontal
    // content padding insets the first and last chips.
    LazyRow(
        modifier = Modifier.selectableGroup().fillMaxWidth(1f).padding(vertical = 12.dp).height(36.dp).withTestTag(
            "redeemed_rewards_sort_parent",
            false,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Source form of the compiled tab content (DispatchLambda2 case 0 / SortTabItem): one tab
        // per option, selected when its sort key is the selected one, then an 8 dp gap.
        items(sortMethods) { option ->
            Row {
                FilterChip(
                    selected = option.sortKey == selectedSortMethod,
                    onClick = { onTabClicked(option) },
                    label = { Text(stringResource(option.titleResId)) },
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}
