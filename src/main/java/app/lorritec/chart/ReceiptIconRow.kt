/*
 * Draws the receipt count of one item next to a receipt icon. It is an invoke operator on g1.e2_2,
 * with a modifier built through i_2.o from 24 dp.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designtokens.DesignTokensHolder
import icons.R
import app.points.LorriTecReceiptItem
import app.style.wego.WeGoStyleDefaults

internal class ReceiptIconRow(val item: LorriTecReceiptItem) {
    @Composable
    operator fun g1.e2_2.invoke() {
        val modifier = androidx.compose.foundation.layout.i_2.o(Modifier, 24.dp)
        // The icon and the text both use the primary text colour from the design tokens. The count
        // is shown with toString, so 0 appears as "0".
        RenderText(
            modifier = modifier,
            icon = R.drawable.ic_receipt,
            text = item.receiptCount.toString(),
            textStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.body,
            iconColor = DesignTokensHolder.designTokensLazy.current.text.primary(),
            textColor = DesignTokensHolder.designTokensLazy.current.text.primary(),
        )
    }
}
