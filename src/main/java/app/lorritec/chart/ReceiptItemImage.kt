/*
 * Loads the receipt item's image from its URL into a 40 dp thumbnail clipped to the theme's
 * thumbnail shape, tagged with an automation id.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import app.brandimage.NetworkImageWithFallback
import app.points.LorriTecReceiptItem
import kotlin.jvm.functions.Function0

/**
 * Renders a receipt item image.
 */
class ReceiptItemImage(
    val item: LorriTecReceiptItem
) : Function0<Unit> {
    override fun invoke() {
        // The fallback content ignores both of its arguments and draws ReceiptLogoContent for the
        // same item.
        NetworkImageWithFallback(
            modifier = Modifier
                .size(40.dp)
                .clip(BonesLocals.getBonesShape().thumbnail)
                .automationId("points_hub_points_chart_receipt_item_image", false),
            imageUrl = item.imageUrl,
            fallbackContent = { _, _ ->
                ReceiptLogoContent(item = item)
            }
        )
    }
}
