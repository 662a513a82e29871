package app.dailyreward2

import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier
import com.lanlevan.lanlevan.DrawableResourceIds
import graphics.ColorValues
import icons.IconImage
import painter.PainterResources
import androidx.compose.runtime.Composer

/**
 * Lambda wrapper that draws the spin chip button icon in its eligible or ineligible variant.
 *
 * @property modifier Modifier for the icon
 * @property isEligible Whether the user is eligible for spin rewards
 */
class SpinChipButtonIconLambda(
    @JvmField val modifier: Modifier,
    @JvmField val isEligible: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the changed slot reports "same" and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val width = 14f
            val height = 15f
            // Fixed 14 by 15 dp size, applied after the caller's modifier.
            val sized = i_2.q(modifier, width, height)
            val png = PainterResources.painterResource(
                if (isEligible) DrawableResourceIds.ic_spin_chip_button_eligible else DrawableResourceIds.ic_spin_chip_button_ineligible,
                composer
            )
            // Unspecified tint keeps the eligible and ineligible drawables in their own colours.
            IconImage.icon(png, null, sized, ColorValues.unspecified, composer, 3128, 0)
        }
    }
}
