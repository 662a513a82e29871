/*
 * Shows an app bar only for a flagged receipt, titled by ReceiptTitleContent with
 * BonesAppBarContent as its actions; any other receipt state renders nothing, and the trailing
 * block calls onDismiss.
 */
package receiptdetail2

import androidx.compose.runtime.Composable
import app.fullscreen.rememberFullscreenState
import app.offers.model.ReceiptState
import app.ui.appbar.AppBar

@Composable
internal fun ReceiptDetailsContent(
  state: ReceiptState,
  onDismiss: () -> Unit,
  stage: Int,
  expanded: Boolean,
  onClose: () -> Unit
) {
  if (state is ReceiptState.FlaggedReceipt) {
    val fullscreenState = rememberFullscreenState(false,animate= true)

    AppBar(
      title = { ReceiptTitleContent(state = state) },
      state = fullscreenState,
      actions = { BonesAppBarContent(expanded,onClose,stage) }
    ) { onDismiss() }
  }
}
