/*
 * Composable lambda that shows the string for messageRes in a TextComponent, unless the flag test
 * sends it to G().
 */
package app.address.form

import app.pointicon.TextComponent
import ui.strings.stringResource

class PriceLabelContent(val messageRes: Int, val changedFlags: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // 0xb keeps bits 0, 1 and 3, and only a result of exactly 2 reaches the j() check. For
        // example, changed 2 or 6 does, and 3 does not.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // changedFlags shr 6 and 0xe moves bits 7-9 of the captured flags down to bits 1-3 for
            // stringResource. For example, 0x80 becomes 2.
            TextComponent(
                stringResource(messageRes, changedFlags shr 6 and 0xe, composer), null, 0L, 0L, null, null, null,
                0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
    }
}
