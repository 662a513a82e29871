/*
 * Shows the receipt item's title in the strong title style, wrapping to at most two lines, and
 * tags it with an automation id so it can be located by that id.
 */
package app.lorritec.chart

import androidx.compose.ui.Modifier
import automation.automationId
import app.pointicon.Text
import app.points.LorriTecReceiptItem
import app.style.wego.LocalWeGoStyleCanvas
import kotlin.jvm.functions.Function0

/**
 * Title for the receipt item.
 */
class ReceiptItemTitle(
    val item: LorriTecReceiptItem
) : Function0<Unit> {
    override fun invoke() {
        Text(
            text = item.title,
            style = LocalWeGoStyleCanvas.current.strong.title,
            modifier = Modifier.automationId("points_hub_points_chart_receipt_item_title", false),
            maxLines = 2
        )
    }
}
