/*
 * Serves three unrelated composable callbacks through one class, chosen by kind. Kind 0 forwards
 * to a captured content function, kind 1 runs TermsOfServiceScreen again, and any other value runs
 * TopBarRow again. target's type must match kind, because each branch casts it.
 */
package app.compose.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.onboarding2.TermsOfServiceCallback
import app.helpcenter4.TermsOfServiceScreen
import app.topbar.TopBarRow
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class SwitchingLambda(
    val changed: Int,
    val kind: Int,
    val target: Any,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Moves bits 13–15 of changed down to bits 1–3 to form the content's flags.
                    val slotChanged = (changed shr 12) and 0xe
                    (target as Function2<Composer, Int, Unit>).invoke(composer, slotChanged)
                }
            }
            1 -> {
                // For kinds other than 0, changedFlags is ignored and the captured flags are
                // passed with bit 0 set.
                val updatedChanged = updateChangedFlags(changed or 1)
                TermsOfServiceScreen(target as TermsOfServiceCallback, composer, updatedChanged)
            }
            else -> {
                val updatedChanged = updateChangedFlags(changed or 1)
                TopBarRow(target as Modifier, composer, updatedChanged)
            }
        }
    }
}
