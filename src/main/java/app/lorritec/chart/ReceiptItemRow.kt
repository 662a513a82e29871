/*
 * Lays out two icon-and-text entries side by side, 6 dp apart and vertically aligned. They show
 * the item's receipt count and its spend formatted as currency, both in the secondary text color
 * and small label style.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesDimensions
import app.bones2.BonesLocals
import app.format.formatCurrency
import app.icons.Drawables
import app.points.LorriTecReceiptItem
import app.style.wego.LocalWeGoStyleCanvas
import app.units.asDp
import kotlin.jvm.functions.Function0

/**
 * Displays the receipt count and spend summary for the receipt item.
 */
class ReceiptItemRow(
    val item: LorriTecReceiptItem
) : Function0<Unit> {
    override fun invoke() {
        // The theme's icon size is used twice per entry, as the icon's modifier size after asDp
        // conversion and as the spacing argument, so icon size and spacing change together.
        val spacing = BonesDimensions.dimensions.icon.size

        Row(
            verticalAlignment = k2.b_2.a_2.k,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // receiptCount is shown as its plain toString, with no grouping or formatting.
            RenderText(
                text = item.receiptCount.toString(),
                icon = Drawables.ic_receipt,
                color = BonesLocals.getBonesColors().text.secondary,
                style = LocalWeGoStyleCanvas.current.standard.label.small.regular,
                modifier = Modifier.size(asDp(spacing)),
                spacing = spacing
            )
            RenderText(
                text = formatCurrency(3, item.spend),
                icon = Drawables.ic_receipt_and_dollarsign,
                color = BonesLocals.getBonesColors().text.secondary,
                style = LocalWeGoStyleCanvas.current.standard.label.small.regular,
                modifier = Modifier.size(asDp(spacing)),
                spacing = spacing
            )
        }
    }
}
