/*
 * Composable wrapper that renders one brands tab title through renderSectionTitle, with the
 * captured selection flag, click callback and modifier.
 */
package discover.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.discover.ui.BrandsTab

// class RewardsTabItemLambda
class RewardsTabItemLambda(
    private val tab: BrandsTab,
    private val selected: Boolean,
    private val onTabClick: (BrandsTab) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        renderSectionTitle(tab, selected, onTabClick, modifier)
    }
}
