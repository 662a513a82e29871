package app.redemption.card

import com.lanlevan.lanlevan.R
import kotlin.jvm.internal.Lambda

/**
 * Draws the gift card placeholder image at 96 by 60, with or without 4-unit rounded corners.
 */
public class GiftCardPlaceholderLambda(
    val rounded: Boolean,
    val colorFilter: q2.r0_2,
    val changed: Int,
) : Lambda<Unit>(2), Function2<y1.k_2, Int, Unit> {
    override fun invoke(composer: y1.k_2, changedFlags: Int) {
        // Skips only when no parameter changed and the composer allows skipping.
        if ((changedFlags and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val modifier = n2.g_2.a(
                androidx.compose.foundation.layout.i_2.g(
                    androidx.compose.foundation.layout.i_2.t(androidx.compose.ui.g_2.a_2.b, 96.0f),
                    60.0f
                ),
                n1.g_2.b(if (rounded) 4 else 0)
            )
            val painter = k3.e_2.a(R.drawable.gift_card_placeholder, composer)
            // Passes the outer color filter's change bits on to the image
            val flags = ((changed shl 9) and 0x380000) or 0x38
            c1.p0_2.a(painter, null, modifier, null, null, 0.0f, colorFilter, composer, flags, 56)
        }
    }
}
