/*
 * Captures PageIndicator's two values, its modifier and both click callbacks, so a later
 * recomposition can pass them again unchanged.
 */
package app.promo

import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper
import app.runtime.Composer
import kotlin.jvm.internal.Lambda

// Re-runs PageIndicator with the captured arguments when its scope recomposes.
class ModifierRecomposeLambda(
    @JvmField val primaryValue: Int,
    @JvmField val secondaryValue: Int,
    @JvmField val changed: Int,
    @JvmField val modifier: Modifier,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, event: Int) {
        // Bit 0 is forced on before spreading, so changed 0 becomes 1. The spread flags go third,
        // between the two values and the modifier.
        val flags = StackTraceDeduper.spreadBits(changed or 1)
        val secondary = secondaryValue
        val target = modifier
        PageIndicator(primaryValue, secondary, flags, target, onPrimaryClick, onSecondaryClick, composer)
    }
}
