/*
 * Shows a receipt's network image in a 40.dp square clipped to the theme's dimensions shape, with
 * ReceiptLogoLambda(receipt) passed as its content.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import app.brandimage.NetworkImage
import app.points.LorriTecReceiptItem

/**
 * Image for a specific receipt item.
 */
@Composable
fun ReceiptImageItem(
    receipt: LorriTecReceiptItem
) {
    // Size is applied before clip, so the shape is cut from the 40.dp box. automationId attaches a
    // fixed identifier to this image.
    NetworkImage(
        modifier = Modifier.size(40.dp)
            .clip(BonesLocals.getBonesShape().dimensions)
            .automationId("points_hub_receipts_chart_receipt_item_image", false),
        imageUrl = receipt.imageUrl,
        content = ReceiptLogoLambda(receipt)
    )
}
