package app.redemption.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import redemption.sort.RedemptionSortOption
import app.ui.testing.withTestTag
import com.lanlevan.lanlevan.rewards.ui.rewards.views.SortMethodSelectedCallback

/**
 * Draws the horizontally scrolling sort tabs as a selectable group, so accessibility treats the
 * options as a single choice.
 */
@Composable
fun renderSortTabs(sortMethods: List<RedemptionSortOption>, selectedSortMethod: String, onTabClicked: SortMethodSelectedCallback) {
    LazyRow(
        modifier = Modifier.selectableGroup().fillMaxWidth(1f).padding(vertical = 12.dp).height(36.dp).withTestTag(
            "redeemed_rewards_sort_parent",
            false,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = DispatchLambda2(0, sortMethods, selectedSortMethod, onTabClicked),
    )
}
