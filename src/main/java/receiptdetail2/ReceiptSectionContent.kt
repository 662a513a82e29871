/*
 * Shows ReceiptDetailScreen for the visible bottom panel of a finished celebration, with no date
 * parser.
 */
package receiptdetail2

import androidx.compose.runtime.Composable
import app.celebrations.ui.DispatchLambda
import app.celebrations.ui.OnContinueReference
import app.offers.model.CelebrationState
import receiptdetail.animation.SnapIndicator

@Composable
private fun ReceiptSectionContent(
    state: CelebrationState,
    onRetry: OnContinueReference,
    onAction: DispatchLambda
) {
  // Requires a Finished state whose bottomPanel is SnapIndicator.Visible; either cast fails
  // otherwise.
  val bottomPanel =
      (state as CelebrationState.ImagesState.Finished).bottomPanel as SnapIndicator.Visible
  ReceiptDetailScreen(
      state = bottomPanel,
      dateParser = null,
      onRetry = onRetry,
      onAction = onAction
  )
}
