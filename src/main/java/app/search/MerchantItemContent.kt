/*
 * Renders one merchant list item inside an ImpressionView. The modifier factory builds the
 * impression event from the merchant id and index, and the tile itself is a MerchantTileContent
 * wrapped as a composable lambda.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.search2.ShopMerchant
import impressions.ImpressionEvent
import impressions2.ImpressionView
import tracking.ImpressionStyle

public class MerchantItemContent(
    val modifierFactory: (String, Int) -> ImpressionEvent,
    val style: ImpressionStyle,
    val onTap: (String, Int) -> Unit,
) : (ShopMerchant, Int, Composer, Int) -> Unit {
    public override fun invoke(merchant: ShopMerchant, index: Int, composer: Composer, changed: Int) {
        val modifier = modifierFactory(merchant.id, index)
        // Uses the same id format as MerchantIdMapper; for example, index 0 gives "merchant-0".
        val impressionId = "merchant-" + index
        val tile = composableLambda(composer, 408053327, true, MerchantTileContent(index, onTap, merchant))
        ImpressionView(null, null, impressionId, modifier, null, style, null, tile, composer, 12611584, 67)
    }
}
