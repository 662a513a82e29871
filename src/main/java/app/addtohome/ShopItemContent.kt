/*
 * Holds a shop item, countdown state, selection callback and modifier, and when it is invoked
 * inside composition it renders ContinueButton with exactly those values.
 */
package app.addtohome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.state.ExclusionsState
import app.ui.modifiers.AnimateCountdownState

class ShopItemContent(
    private val shopItem: ExclusionsState.ContentState,
    private val viewModel: AnimateCountdownState,
    private val onSelect: (String) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        ContinueButton(
            shopItem = shopItem,
            viewModel = viewModel,
            onSelect = onSelect,
            modifier = modifier
        )
    }
}
