/*
 * Draws a merchant tile as a LabeledImageButton that shows the name, award text and strikethrough
 * text, with a MerchantTapAction that reports the merchant id and index on tap.
 */
package app.search

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.merchant.ui.LabeledImageButton
import app.search2.ShopMerchant

public class MerchantTileContent(val index: Int, val onTap: (String, Int) -> Unit, val merchant: ShopMerchant) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Keeps the tile square: an aspect ratio of 1 makes its height equal its width.
            val modifier = Modifier.aspectRatio(1.0f, false)
            val tap = MerchantTapAction(index, onTap, merchant)
            LabeledImageButton(
                merchant.name, merchant.awardDisplayText, merchant.strikethroughDisplayText, null, modifier, tap,
                composer, 24576,
            )
        }
    }
}
