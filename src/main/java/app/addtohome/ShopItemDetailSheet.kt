/*
 * Holds a standard content item, countdown state and dismiss and select callbacks, and when it is
 * invoked inside composition it forwards them unchanged to PointsPerDollarSection.
 */
package app.addtohome

import androidx.compose.runtime.Composable
import app.checkout.state.ExclusionsState
import app.ui.modifiers.AnimateCountdownState

/**
 * It has the same constructor as ShopItemDetailContent but renders PointsPerDollarSection instead
 * of DetailsContent.
 */
class ShopItemDetailSheet(
    private val item: ExclusionsState.ContentState.StandardContent,
    private val viewModel: AnimateCountdownState,
    private val onDismiss: (String) -> Unit,
    private val onSelect: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        PointsPerDollarSection(
            item = item,
            viewModel = viewModel,
            onDismiss = onDismiss,
            onSelect = onSelect
        )
    }
}
