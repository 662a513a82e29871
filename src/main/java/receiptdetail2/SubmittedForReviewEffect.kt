package receiptdetail2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.SubmittedForReviewEffect(
    sheetState: r1.v5_2,
    onDismiss: () -> Unit
) {
    launch {
        // Suspends until c() returns, and onDismiss runs only after that. If the scope is
        // cancelled first, onDismiss never runs.
        sheetState.c()
        onDismiss()
    }
}
