/*
 * Renders the view-all chip for the reward categories header. It calls onViewAll on click and
 * carries a fixed automation id.
 */
package app.rewards.featured

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.melvibex.ChipWithLabel
import app.resources4.StringIds
import ui.strings.LocaleStrings
import app.ui.components.*

@Composable
fun ViewAllButtonContent(onViewAll: () -> Unit) {
    ChipWithLabel(
        onClick = onViewAll,
        modifier = Modifier.automationId("reward_categories_view_all_cta", false),
        label = LocaleStrings.quantityStringResource(StringIds.view_all),
    )
}
