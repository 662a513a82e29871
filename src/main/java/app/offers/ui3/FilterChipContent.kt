/*
 * Chip content in three parts. The 18-sized leading icon is always drawn. Count text appears only
 * when count is non-null. A 16-sized trailing icon appears only when a trailing resource exists
 * and showTrailingIcon is true. Each part gets its own automation id.
 */
package app.offers.ui3

import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.g_2
import automation.automationId
import app.ui.image.PainterIcon
import k3.h_2
import q2.q0_2
import app.pointicon.TextComponent
import designtokens.DesignTokens
import tokens.LocalDesignTokens
import typography.AppTypography
import typography.LocalTypography
import y1.k_2

public class FilterChipContent(
    public val leadingIconRes: Int,
    maxLines: Int,
    public val count: Int?,
    public val trailingIconRes: Int?,
    public val showTrailingIcon: Boolean,
) : Function2<k_2, Int, Unit> {

    public override operator fun invoke(composer: k_2, changed: Int) {
        // Same skip rule as the chip row: masked bits equal to 2 together with composer.j() true
        // means nothing is emitted.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val companion = g_2.a_2.b
            val automationId = automationId(i_2.o(companion, 18.0f), "filter_chip_leading_icon_id", false)
            PainterIcon(h_2.b(leadingIconRes, composer), null, automationId, q0_2.k, composer, 3120, 0)
            // w(-804968411) and the K() after the count block bracket it. The bracket is emitted
            // whether or not count is null.
            composer.w(-804968411)
            // The property is copied to a local so the null check can narrow it to Int.
            val count = this.count
            if (count != null) {
                val countModifier = automationId(companion, "filter_chip_count_id", false)
                // The count is shown as plain digits, so 3 becomes "3", in the standard small
                // typography.
                TextComponent(
                    count.toString(),
                    countModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.E(LocalTypography) as AppTypography).standard.small,
                    composer,
                    0,
                    0,
                    65532,
                )
            }
            composer.K()
            val trailingIconRes = this.trailingIconRes
            // Both conditions are needed. A null resource with the flag set shows nothing, and so
            // does a resource with the flag cleared.
            if (trailingIconRes != null && showTrailingIcon) {
                val modifier = automationId(i_2.o(companion, 16.0f), "filter_chip_trailing_icon_id", false)
                val painter =
                    h_2.b(trailingIconRes, composer)
                // The trailing icon takes its tint from the design-token icon color, while the
                // leading icon uses the fixed q0_2.k.
                val region = (composer.E(LocalDesignTokens) as DesignTokens).icon.color()
                PainterIcon(painter, null, modifier, region, composer, 48, 0)
            }
        }
    }
}
