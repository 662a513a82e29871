/*
 * Shows a receipt item's title in the strong title style, tagged with an automation id, and skips
 * the call when nothing changed.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import automation.automationId
import app.points.LorriTecReceiptItem
import textcomponents.StyledText
import theme.LocalTextStyles
import app.style.wego.WeGoTextStyles

class ReceiptItemTitleLambda(
    val model: LorriTecReceiptItem
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed = 2 gives 2 and 0xb = 2, so a skipping composer jumps to the group end;
        // other masked values recompose.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.automationId(
                "points_hub_receipts_chart_receipt_item_title",
                false
            )
            StyledText(
                model.title,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                2,
                false,
                2,
                0,
                null,
                (composer.consume(LocalTextStyles) as WeGoTextStyles).strong.title,
                composer,
                0,
                3120,
                55292
            )
        }
    }
}
