package app.celebrations.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.offers.ui.ErrorSheetEffects
import receiptdetail2.ReceiptReviewSheet
import receiptreview.RejectedReason

/**
 * Shows the generic error sheet when no rejection reason exists; both of its actions navigate up.
 */
@Composable
fun ReceiptBottomSheet(
    rejectedReason: RejectedReason?,
    navigateUp: () -> Unit,
    onDismissSubmittedBottomSheet: () -> Unit,
    bottomSheetState: SheetState
) {
    if (rejectedReason == null) {
        ErrorSheetEffects(
            onDismissRequest = navigateUp,
            onButtonClick = navigateUp
        )
    } else {
        // With a reason, shows the review sheet driven by the caller's sheet state.
        ReceiptReviewSheet(
            rejectReason = rejectedReason,
            onDismiss = onDismissSubmittedBottomSheet,
            bottomSheetState = bottomSheetState,
        )
    }
}
