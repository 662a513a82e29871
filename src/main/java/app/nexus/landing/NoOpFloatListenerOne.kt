/*
 * A Dp listener that ignores every value it receives.
 */
package app.nexus.landing

import androidx.compose.ui.unit.Dp

object NoOpFloatListenerOne : (Dp) -> Unit {
    override fun invoke(dp: Dp) {
        // no-op
    }
}
