package receiptdetail2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
fun CoroutineScope.SubmittedForReviewEffect(
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit
) {
    launch {
        // Suspends until the sheet is hidden, and onDismiss runs only after that. If the scope is
        // cancelled first, onDismiss never runs.
        sheetState.hide()
        onDismiss()
    }
}
