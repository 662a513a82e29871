/*
 * Composable body for the empty-list subtitle. It reads the redemptions_empty_bottom string, the
 * paragraph.standard style and the backgroundColor partner color from the theme locals. It then
 * draws the text through WegoText, limited to 70% of the available width and tagged
 * "redemption_list_empty_subtitle".
 */
package app.redemption.card

import automation.automationId
import colors.LocalWegoColors
import colors.WegoColors
import components.WegoText
import kotlin.jvm.internal.Lambda
import resourceids.StringRes
import stringresources.qrStringResource
import typography.LocalWegoTypography
import typography.WegoTypography
import androidx.compose.foundation.layout.fillMaxWidth

class EmptySubtitleLambda(arity: Int) : Lambda<Unit>(arity), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Skips the whole body when nothing it depends on changed and the composer allows
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13).fillMaxWidth(0.7f).automationId("redemption_list_empty_subtitle", false)
            val text = qrStringResource(StringRes.redemptions_empty_bottom, 0, composer)
            // consume returns the current theme value; the cast fails if the local holds a
            // different type.
            val style = (composer.consume(LocalWegoTypography) as WegoTypography).paragraph.standard
            // The default mask 65016 differs from the title's 65020 by the bit for the color
            // parameter, so here the theme color is used instead of WegoText's default.
            WegoText(
                text,
                modifier,
                (composer.consume(LocalWegoColors) as WegoColors).backgroundColor.partner(),
                0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                style,
                composer, 0, 0, 65016
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = EmptySubtitleLambda(2)
    }
}
