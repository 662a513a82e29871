package app.dailyreward2

import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier
import com.lanlevan.lanlevan.DrawableResourceIds
import graphics.ColorValues
import icons.IconImage
import painter.PainterResources
import androidx.compose.runtime.Composer

/**
 * Lambda wrapper that draws the outer spin chip icon in its eligible or ineligible variant.
 *
 * @property modifier Modifier for the icon
 * @property isEligible Whether the user is eligible for spin rewards
 */
class SpinChipIconLambda(
    @JvmField val modifier: Modifier,
    @JvmField val isEligible: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the changed slot reports "same" and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val width = 6f
            val height = 5f
            // Fixed 6 by 5 dp size, applied after the caller's modifier.
            val sized = i_2.q(modifier, width, height)
            val png = PainterResources.painterResource(
                if (isEligible) DrawableResourceIds.ic_spin_outer_chip_eligible else DrawableResourceIds.ic_spin_outer_chip_ineligible,
                composer
            )
            // Unspecified tint leaves the drawable's own colours untouched.
            IconImage.icon(png, null, sized, ColorValues.unspecified, composer, 3128, 0)
        }
    }
}
