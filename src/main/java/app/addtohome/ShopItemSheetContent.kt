/*
 * Holds a visibility flag, a standard content item, countdown state, dismiss and select callbacks
 * and a modifier, and when it is invoked inside composition it passes all six to BottomSection.
 */
package app.addtohome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.state.ExclusionsState
import app.ui.modifiers.AnimateCountdownState

class ShopItemSheetContent(
    private val isVisible: Boolean,
    private val item: ExclusionsState.ContentState.StandardContent,
    private val viewModel: AnimateCountdownState,
    private val onDismiss: (String) -> Unit,
    private val onSelect: (String) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // isVisible is a val fixed at construction, so showing or hiding the section needs a new
        // instance built with the new flag.
        BottomSection(
            isVisible = isVisible,
            item = item,
            viewModel = viewModel,
            onDismiss = onDismiss,
            onSelect = onSelect,
            modifier = modifier
        )
    }
}
