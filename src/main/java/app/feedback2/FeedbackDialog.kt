/*
 * Shows the feedback dialog for a chosen brand event only while the selection state is both
 * selectable and selected, wrapping the feedback screen in a padded surface.
 */
package app.feedback2

import an0.BrandEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import selection.state.SelectionState
import app.popup2.AppCompatDialog
import app.surface.Surface

@Composable
fun FeedbackDialogContent(
    internalFeedbackDialogState: SelectionState<BrandEvent?>,
    sendInternalFeedback: (BrandEvent) -> Unit,
) {
    val context = LocalContext.current
    if (internalFeedbackDialogState.isSelectable.value && internalFeedbackDialogState.isSelected) {
        // Even with both flags set, a null selected item returns early and draws nothing.
        val selectedFeedback = internalFeedbackDialogState.selectedItem.value ?: return
        AppCompatDialog(
            onDismissRequest = remember(internalFeedbackDialogState) {
                // Remembered per state object, so the dismiss callback keeps one identity across
                // recompositions.
                internalFeedbackDialogState::onDismiss
            },
        ) {
            Surface(
                modifier = Modifier.padding(16.dp).wrapContentSize(),
            ) {
                // FeedbackScreen is built from the state, callback, event and context, then
                // invoked at once to emit its content.
                FeedbackScreen(
                    internalFeedbackDialogState,
                    sendInternalFeedback,
                    selectedFeedback,
                    context,
                ).invoke()
            }
        }
    }
}
