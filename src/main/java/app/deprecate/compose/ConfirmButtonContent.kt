/*
 * Renders the confirm button's label for an active deprecation: a text component tagged with an
 * automation id, whose string comes from the state's button text. It runs as a composable lambda
 * created in DeprecateDialogContent, and it skips recomposition when its flags and the composer
 * allow.
 */
package app.deprecate.compose

import androidx.compose.ui.Modifier
import automation.AutomationIdKt
import deprecation.DeprecateState
import ui.strings.LocaleStrings
import app.pointicon.TextComponent

/**
 * Text of the dialog's confirm button, taken from the active deprecation state.
 */
class ConfirmButtonContent(
    val state: DeprecateState,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // Skips only when the masked flags equal 0x2 and the composer is skipping. For example, p2
        // = 6 gives 6 and 0xB = 2, so it skips, while p2 = 3 does not.
        if (p2 and 0x0000_000B == 0x0000_0002 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val tag: Modifier = AutomationIdKt.automationId(
                Modifier.Companion, "force_deprecate_confirm_button_text_id", false)
            // The cast requires an Active state and throws ClassCastException otherwise;
            // DeprecateScreen builds the dialog only for Active states.
            TextComponent(
                LocaleStrings.stringResource((state as DeprecateState.Active).buttonText()),
                tag,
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
                null,
                p1,
                0,
                0,
                131068,
            )
        }
    }
}
