/*
 * Remembers a sort list and an index, and when invoked passes the option at that index to the tab
 * callback; the index must still be in range.
 */
package app.redemption.card

import redemption.sort.RedemptionSortOption
import com.lanlevan.lanlevan.rewards.ui.rewards.views.SortMethodSelectedCallback

internal class TabClickAction(
    onTabClicked: SortMethodSelectedCallback,
    val sortItems: List<RedemptionSortOption>,
    val itemIndex: Int,
) : Function0<Unit> {
    val onTabClicked: Function1<RedemptionSortOption, Unit> = onTabClicked

    override fun invoke() {
        onTabClicked(sortItems[itemIndex])
    }
}
