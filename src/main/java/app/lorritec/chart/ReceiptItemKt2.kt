/*
 * Builds one clickable row of the receipts list. The whole row opens the receipt detail through a
 * CardCallback built from goToReceiptDetail and the item. The image, title, description and top
 * tag all come from the same item.
 */
package app.lorritec.chart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.redemption.card.CardCallback
import app.points.LorriTecReceiptItem
import testtags.withTestTag

@Composable
 fun ReceiptItem(modifier2: Modifier, item: LorriTecReceiptItem, goToReceiptDetail: (String, orderSource: OrderSource?) -> Unit) {
    // The interaction source is remembered, so the clickable keeps the same instance across
    // recompositions. Setting indication to null shows no feedback on tap.
    val interactionSource = remember { MutableInteractionSource() }

    // The list item is always built from a fresh Modifier; modifier2 is not applied.
    val clickableModifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        onClickLabel = null,
        role = null,
        onClick = CardCallback(
            2,
            goToReceiptDetail,
            item
        )
    )

    // The clickable modifier goes through g_2.f with 16 dp before the test tag is added. The image
    // slot is a composable lambda, while title, description and top tag are objects built from the
    // same item.
    BonesListItem(
        modifier = androidx.compose.foundation.layout.g_2.f(clickableModifier, 16.dp)
            .withTestTag("points_hub_receipts_chart_receipt_item", false),
        image = { ReceiptImageItem(item) },
        title = ReceiptItemTitleLambda(item),
        description = ReceiptHeaderLambda(item),
        topTagContent = ReceiptIconRow(item),
    )
}
