/*
 * Composable body that shows a check icon. When isChecked is true it loads the filled check
 * drawable, otherwise the unchecked background drawable, and draws it through PainterIcon with the
 * tag string and an unspecified colour.
 */
package app.redemption.card

import androidx.compose.runtime.Composer
import app.ui.image.PainterIcon
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.ui.res.painterResource

class CheckIconLambda(
    val isChecked: Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composeFlags: Int) {
        // Skips the whole body when the caller reports no parameter change and the composer is in
        // skipping mode.
        if ((composeFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val glyphResId = if (isChecked)
                DrawableResourceIds.ic_check_filled_default
            else
                DrawableResourceIds.ic_check_background_unchecked
            val glyph = painterResource(glyphResId, composer)
            PainterIcon(
                glyph,
                "redemption_card_tag",
                null,
                androidx.compose.ui.graphics.Color.Unspecified,
                composer,
                3128,
                4,
            )
        }
    }
}
