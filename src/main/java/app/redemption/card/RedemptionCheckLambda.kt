/*
 * Composable body for the redemption card's check icon. It shows the filled check drawable when
 * checked is true and the unchecked background otherwise, with "redemption_card_tag" as the
 * content description and Color.Unspecified as the tint.
 */
package app.redemption.card

import com.lanlevan.lanlevan.R
import icons.IconImpl
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.res.painterResource

class RedemptionCheckLambda(
    val checked: Boolean,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Skips re-emitting the icon when nothing changed and skipping is allowed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            IconImpl(
                painterResource(
                    if (checked) R.drawable.ic_check_filled_default else R.drawable.ic_check_background_unchecked,
                    composer
                ),
                "redemption_card_tag",
                null,
                androidx.compose.ui.graphics.Color.Unspecified,
                composer,
                3128,
                4
            )
        }
    }
}
