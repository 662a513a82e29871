/*
 * Draws the snackbar close button by passing onClose, a modifier tagged with its automation id,
 * and the shared close icon to e4_2.a.
 */
package app.address.form

import automation.automationId
import r1.e4_2

class SnackbarCloseButtonContent(val onClose: () -> Unit, val changedFlags: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion.INSTANCE.automationId("rewards_snackbar_close_button", false)
            val icon = SnackbarComposables.closeButton
            // changedFlags shr 6 and 0xe moves bits 7-9 of ShowSnackbar's dirty, where onClose's
            // 128 or 256 sit, into bits 1-3 as 2 or 4. That value is combined with 0x6000.
            e4_2.a(onClose, modifier, false, null, icon, composer, changedFlags shr 6 and 0xe or 0x6000, 12)
        }
    }
}
