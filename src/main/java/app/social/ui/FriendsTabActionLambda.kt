package app.social.ui

import androidx.compose.runtime.Composable
import app.me.viewmodels.ReceiptSummary
import colors.LocalTokenColors
import app.pointicon.TextComponent
import listtasks.IndexedTask
import receiptstatus.rememberReceiptStatusUiState
import receiptviews.ReceiptStatusIndicator
import scheduling.TaskRunner
import typography.LocalTokenTypography

/** Composable content that runs [action] when composed. */
fun actionContent(action: () -> Unit): @Composable () -> Unit = {
  action()
}

/** Listener that hands the selected index together with [items] to the task runner. */
fun itemSelectionListener(items: List<*>): (String, Int) -> Unit = { _, index ->
  TaskRunner.run(IndexedTask(1, index, items))
}

/** Receipt text followed by the receipt's status. */
fun receiptContent(receipt: ReceiptSummary): @Composable () -> Unit = {
  TextComponent(
    text = receipt.checkoutStarted,
    style = LocalTokenTypography.current.body.large,
    color = LocalTokenColors.current.textSecondary.color,
  )

  val statusState =
    rememberReceiptStatusUiState(
      receiptStatus = receipt.receiptStatus,
      rejectedReason = receipt.rejectedReason,
    )

  ReceiptStatusIndicator(statusState)
}
