/*
 * Shows the snackbar message as a TextComponent, using the snackbar text colour, the body message
 * style from LocalWeGoStyleCanvas and an automation id, unless the flag test leads to G().
 */
package app.address.form

import automation.automationId
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import app.style.wego.WeGoTextStyles

class SnackbarMessageContent(val message: String, val changedFlags: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion.INSTANCE.automationId("rewards_snackbar_message", false)
            // Reads the theme colours from the composition before using the constant colour.
            BonesLocals.colors(composer).palette
            val textColor = ColorConstants.snackbarText
            // If the style local holds anything other than WeGoTextStyles, this cast throws
            // ClassCastException.
            val textStyle = (composer.E(WeGoStyleDefaults.LocalWeGoStyleCanvas) as WeGoTextStyles).body.message
            // changedFlags is ShowSnackbar's dirty, passed down through SnackbarBody. Its and 0xe
            // keeps the message bits, so 4 when L(message) returned true, and hands them to the
            // text's first parameter.
            TextComponent(
                message, modifier, textColor, 0L, null, null, null, 0L, null, 5, 0L, 0, false, 0, 0, null,
                textStyle, composer, changedFlags and 0xe, 0, 65016
            )
        }
    }
}
