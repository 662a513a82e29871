/*
 * Composes LoadingIndicator when mode is 0 and BoostSurface otherwise, passing value with bit 0x1
 * set through updateChangedFlags; the incoming flags p2 are not used.
 */
package receiptdetail2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import boost.BoostSurface
import kotlin.jvm.internal.Lambda

/** Compose or object lambdas bridged to Kotlin function types. */
class ScreenContentWrapper(
    @JvmField val value: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            0 -> LoadingIndicator(updateChangedFlags(value or 0x1), p1)
            else -> BoostSurface(updateChangedFlags(value or 0x1), p1)
        }
    }
}
