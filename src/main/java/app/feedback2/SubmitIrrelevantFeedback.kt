/*
 * Submits irrelevant feedback when invoked: clears the dialog state, sends a copy of the selected
 * event marked Irrelevant, then shows a thank-you toast.
 */
package app.feedback2

import an0.BrandEvent
import an0.FeedbackType
import android.content.Context
import android.widget.Toast
import selection.state.SelectionState

class SubmitIrrelevantFeedback(
    val dialogState: SelectionState<BrandEvent?>,
    val onFeedbackSent: (BrandEvent) -> Unit,
    val selectedFeedback: BrandEvent,
    val context: Context,
) : () -> Unit {
    override operator fun invoke() {
        // With isSelectable false, FeedbackDialogContent draws nothing on its next composition.
        dialogState.isSelectable.value = false
        dialogState.selectedItem.value = null
        onFeedbackSent(selectedFeedback.copy(selectedFeedbackType = FeedbackType.Irrelevant))
        Toast.makeText(context, "Thanks for the feedback", Toast.LENGTH_SHORT).show()
    }
}
