/*
 * Restart callback for DeprecateScreen: it keeps the state, both callbacks and the caller's
 * original changed flags, and re-invokes DeprecateScreen with them, with bit 0x1 forced on through
 * updateChangedFlags.
 */
package app.deprecate.compose

import deprecation.DeprecateState
import androidx.compose.runtime.updateChangedFlags

class DeprecateScreenWrapper(
    val state: DeprecateState,
    val onUpdate: () -> Unit,
    val onExit: () -> Unit,
    val flags: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        DeprecateScreens.DeprecateScreen(
            state = state, onUpdate = onUpdate, onExit = onExit,
            composer = p1, changed = updateChangedFlags(flags or 0x1))
    }
}
