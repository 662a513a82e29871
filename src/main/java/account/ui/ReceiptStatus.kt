/*
 * Draws a pill-shaped status label for a receipt, but only while the receipt is pending. Otherwise
 * it draws nothing. The background colour, text colour and label string are each picked by the
 * same decision: a rejected receipt with a duplicate reason, any other rejected receipt, or any
 * other status.
 */
package account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.celebrations.ui.ReceiptStatus
import app.celebrations.ui.RejectedReason
import app.me.state.ReceiptStatusInfo
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.style.wego.WeGoStyleDefaults
import ui.strings.quantityStringResource
import app.resources4.StringIds

@Composable
fun ReceiptStatus(
    state: ReceiptStatusInfo,
) {
    // This has a single branch, so a non-pending receipt emits no UI at all.
    when {
        state.pending -> {
            // Example: a REJECTED receipt with reason DUPLICATE gets the duplicate colours and
            // text. REJECTED with any other reason gets the rejected ones, and any other status
            // gets pending. The three when-blocks must stay in step.
            val backgroundColor = when (state.receiptStatus) {
                ReceiptStatus.REJECTED -> when (state.receiptReason) {
                    RejectedReason.DUPLICATE -> ColorConstants.duplicateBackground
                    else -> ColorConstants.rejectedBackground
                }

                else -> ColorConstants.pendingBackground
            }
            // Clipping comes before the background so the colour fills the pill shape, and padding
            // comes after wrapContentSize so it spaces the text inside the coloured area.
            val modifier = Modifier
                .clip(BonesLocals.shapes.pill)
                .background(backgroundColor, RectangleShape)
                .wrapContentSize()
                .padding(horizontal = 8.dp, vertical = 4.dp)
            val color = when (state.receiptStatus) {
                ReceiptStatus.REJECTED -> when (state.receiptReason) {
                    RejectedReason.DUPLICATE -> ColorConstants.duplicateText
                    else -> ColorConstants.rejectedText
                }

                else -> ColorConstants.pendingText
            }
            val text = when (state.receiptStatus) {
                ReceiptStatus.REJECTED -> when (state.receiptReason) {
                    RejectedReason.DUPLICATE -> StringIds.duplicate_receipt_status
                    else -> StringIds.rejected_receipt_status
                }

                else -> StringIds.pending_receipt_status
            }
            Text(
                text = quantityStringResource(text),
                modifier = modifier,
                color = color,
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.serifPageTitle,
            )
        }
    }
}
