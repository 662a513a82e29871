package app.article.ui

import automation.AutomationModifiers
import kotlin.jvm.internal.Lambda

/**
 * App bar action that shows the info button.
 *
 * @param onInfoClick action to perform when the info button is clicked
 * @param changed change flags of the enclosing composable
 */
class InfoButtonLambda(
    @JvmField val onInfoClick: Function0<Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(rowScope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, flags: Int) {
        // Mask 0x51 covers the row-scope and flags bits; 16 means nothing changed, so the composer
        // may skip.
        if (flags and 0x51 == 16 && composer.j()) {
            composer.G()
        } else {
            val modifier = AutomationModifiers.automationTag(
                androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion.INSTANCE, 0.0f, 0.0f, 4f, 0.0f, 11),
                "clubs_app_bar_info_button",
                false,
            )
            val icon = ClubsScreenSingletons.appBarInfoIcon
            // Moves the click-lambda bits of the enclosing flags (bits 6 to 8) down to slot 0 and
            // marks the icon argument as static.
            val buttonFlags = changed shr 6 and 0xe or 0x6000
            r1.e4_2.a(onInfoClick, modifier, false, null, icon, composer, buttonFlags, 12)
        }
    }
}
