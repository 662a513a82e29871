/*
 * Draws a 40 dp receipt logo, clipped to the receipt logo shape and loaded from the item's image
 * URL. ReceiptLogoContent2, built for the same item, supplies the placeholder content.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import automation.automationId
import bones.BonesTheme
import app.brandimage.NetworkImage
import app.points.LorriTecReceiptItem

class ReceiptItemLambda(
    private val item: LorriTecReceiptItem
) {

    @Composable
    operator fun invoke() {
        // Size is set before clip, so the logo shape applies to the 40 dp box. The automation id
        // tags the image for lookup.
        val modifier = Modifier
            .size(40.dp)
            .clip(BonesTheme.shapes.receiptLogo)
            .automationId("points_hub_spend_chart_receipt_item_image", false)
        val url = this.item.imageUrl
        NetworkImage(
            modifier = modifier,
            url = url,
            placeholder = { ReceiptLogoContent2(item)() }
        )
    }
}
