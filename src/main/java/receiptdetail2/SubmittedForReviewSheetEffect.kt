/*
 * Hides the sheet, suspending until that finishes, then calls onDone; cancellation during hide
 * skips onDone.
 */
package receiptdetail2

import androidx.compose.material3.SheetState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal suspend fun SubmittedForReviewSheetEffect(
    sheetState: SheetState,
    onDone: () -> Unit
) { sheetState.hide(); onDone() }
