/*
 * Chooses the bottom sheet for a receipt. Without a rejection reason it shows the generic error
 * sheet, which navigates up on close; with a reason it shows the review sheet for that reason,
 * driven by the caller's sheet state.
 */
package app.celebrations.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.error3.ErrorContentProvider
import app.ui.error.ErrorBottomSheetWithContent
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import receiptdetail2.ReceiptReviewSheet

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReceiptBottomSheet(
    rejectedReason: RejectedReason?,
    navigateUp: () -> Unit,
    onDismissSubmittedBottomSheet: () -> Unit,
    bottomSheetState: ModalBottomSheetState
) {
    if (rejectedReason == null) {
        // The generic error sheet: its one action (no retry handler) and its dismissal both close.
        ErrorBottomSheetWithContent(
            contentProvider = ErrorContentProvider.genericError,
            onClose = navigateUp,
        )
    } else {
        // Only this branch uses bottomSheetState and onDismissSubmittedBottomSheet; the error
        // branch ignores both.
        ReceiptReviewSheet(
            rejectReason = rejectedReason,
            onDismiss = onDismissSubmittedBottomSheet,
            bottomSheetState = bottomSheetState,
        )
    }
}
