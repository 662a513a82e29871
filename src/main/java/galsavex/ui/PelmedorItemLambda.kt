/*
 * Holds a receipt row's data, click handler and modifier so showReceiptRow can be called later as
 * a composable. The changed value is stored but never read.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pelmedor.javascriptui.ComponentDto

internal class PelmedorItemLambda(
  private val `data`: ComponentDto.Element.ReceiptRow,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
) {
  @Composable
  operator fun invoke() {
    showReceiptRow(data, onClick, modifier)
  }
}
