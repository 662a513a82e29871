/*
 * Renders one tab of the sort row for a given item index: the option's resolved title, its
 * selected state and its label, followed by an 8 dp spacer.
 */
package app.redemption.card

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import redemption.sort.RedemptionSortOption
import app.melvibex.tabWithBadge
import com.lanlevan.lanlevan.rewards.ui.rewards.views.SortMethodSelectedCallback
import ui.strings.resolveString

class SortTabItem(
    val sortItems: List<RedemptionSortOption>,
    val selectedSortMethod: String,
    onTabClicked: SortMethodSelectedCallback,
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    /**
     * Stored under the wider function type; invoke casts it back to SortMethodSelectedCallback
     * before building the click action.
     */
    val onTabClicked: Function1<RedemptionSortOption, Unit> = onTabClicked

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, itemIndex: Int, composer: Composer?, updatedItemIdFlags: Int) {
        Row {
            tabWithBadge(
                title = resolveString(sortItems[itemIndex].titleResId),
                isSelected = (sortItems[itemIndex]).sortKey == selectedSortMethod,
                onTabClick = TabClickAction(onTabClicked as SortMethodSelectedCallback, sortItems, itemIndex),
                label = sortItems[itemIndex].label,
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
