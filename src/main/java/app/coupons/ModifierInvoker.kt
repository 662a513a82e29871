/*
 * Re-runs one of two modifier-taking composables as a (Composer, Int) function: caseId 0 calls
 * CouponSearchScreens.SpanishDisclaimer, and any other value calls Separator. Both cases pass the
 * stored modifier and the saved flags, with the lowest bit set through updateChangedFlags.
 */
package app.coupons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components.Separator
import kotlin.jvm.internal.Lambda

class ModifierInvoker(
    private val modifier: Modifier,
    private val flags: Int,
    private val caseId: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> {
                CouponSearchScreens.SpanishDisclaimer(
                    modifier = modifier,
                    composer = composer,
                    changed = updateChangedFlags(flags or 1)
                )
            }
            else -> {
                Separator(
                    modifier = modifier,
                    composer = composer,
                    changed = updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
