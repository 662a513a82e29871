/*
 * Adapts a receipt-id callback from the receipt selection screen into a coroutine that opens that
 * receipt's details through the fragment.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReceiptSelectionLambda(
  private val fragment: HelpCenterReceiptSelectionFragment,
  private val composeView: ComposeView
) : (String) -> Unit {
  override fun invoke(receiptId: String) {
    // Launched in the view lifecycle scope, so a pending navigation is cancelled if the view goes
    // away.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
      fragment.navigateToReceiptSelection(composeView, receiptId)
    }
  }
}
