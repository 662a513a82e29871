/*
 * Composable body that draws the gift card placeholder drawable as an Image. The Image is sized
 * through a modifier chain and shaped by corners that depend on isActive.
 */
package app.redemption.card

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource

class GiftCardPlaceholderLambda2(
    val isActive: Boolean,
    val textStyle: q2.r0_2,
    val changedBits: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composeFlags: Int) {
        if ((composeFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = n2.g_2.a(
                Modifier.size(80.dp).height(60.dp,),
                RoundedCornerShape(if (isActive) 4 else 0),
            )
            val painter = painterResource(DrawableResourceIds.gift_card_placeholder, composer)
            // Moves bits 10 to 12 of changedBits to bits 19 to 21 and adds 0x38, so changedBits
            // 0x400 gives 0x80038.
            val flags = ((changedBits shl 9) and 0x380000) or 0x38
            Image(painter, null, modifier, null, null, 0.0f, textStyle, composer, flags, 56)
        }
    }
}
