/*
 * Displays a reviewable receipt's store name as a padded title.
 */
package receiptdetail2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.offers.model.ReceiptState
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults

@Composable
internal fun ReceiptTitleContent(state: ReceiptState) {
  // state must be ReceiptState.FlaggedReceipt.ReviewableReceipt. The style is read from
  // localWeGoStyleCanvas, with 32 dp above and 8 dp below.
  app.pointicon.TextComponent(
      text = (state as ReceiptState.FlaggedReceipt.ReviewableReceipt).storeName,
      style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.title,
      modifier = Modifier.padding(top = 32.dp, bottom = 8.dp)
  )
}
