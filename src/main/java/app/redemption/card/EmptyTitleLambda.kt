/*
 * Composable body for the empty-list title. It draws the redemptions_empty_top string in the
 * body.common style at 70% of the available width. The modifier is built like the subtitle's, but
 * with 32.0f where the subtitle passes 12.0f.
 */
package app.redemption.card

import automation.automationId
import components.WegoText
import kotlin.jvm.internal.Lambda
import resourceids.StringRes
import stringresources.qrStringResource
import typography.LocalWegoTypography
import typography.WegoTypography
import androidx.compose.foundation.layout.fillMaxWidth

class EmptyTitleLambda(arity: Int) : Lambda<Unit>(arity), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer, changed: Int) {
        // Reuses the last output when the flags show no change and the composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion.INSTANCE, 0.0f, 32.0f, 0.0f, 0.0f, 13).fillMaxWidth(0.7f).automationId("redemption_list_empty_title", false)
            // Mask 65020 leaves the color parameter at its default, so the title takes WegoText's
            // default color rather than a theme color.
            WegoText(
                qrStringResource(StringRes.redemptions_empty_top, 0, composer),
                modifier, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                (composer.consume(LocalWegoTypography) as WegoTypography).body.common,
                composer, 0, 0, 65020
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyTitleLambda(2)
    }
}
