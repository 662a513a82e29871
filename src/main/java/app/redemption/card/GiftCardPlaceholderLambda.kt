package app.redemption.card

import com.lanlevan.lanlevan.R
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Draws the gift card placeholder image at 96 by 60, with or without 4-unit rounded corners.
 */
public class GiftCardPlaceholderLambda(
    val rounded: Boolean,
    val colorFilter: q2.r0_2,
    val changed: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // Skips only when no parameter changed and the composer allows skipping.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = n2.g_2.a(
                androidx.compose.ui.Modifier.Companion.INSTANCE.size(96.0f).height(60.0f),
                RoundedCornerShape(if (rounded) 4 else 0)
            )
            val painter = k3.e_2.a(R.drawable.gift_card_placeholder, composer)
            // Passes the outer color filter's change bits on to the image
            val flags = ((changed shl 9) and 0x380000) or 0x38
            c1.p0_2.a(painter, null, modifier, null, null, 0.0f, colorFilter, composer, flags, 56)
        }
    }
}
