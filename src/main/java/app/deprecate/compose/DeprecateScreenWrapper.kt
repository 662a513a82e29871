package app.deprecate.compose

import app.core.StackTraceDeduper
import deprecation.DeprecateState

class DeprecateScreenWrapper(
    val state: DeprecateState,
    val onUpdate: () -> Unit,
    val onExit: () -> Unit,
    val flags: Int,
) : (y1.k_2, Int) -> Unit {
    override fun invoke(p1: y1.k_2, p2: Int) {
        // Restart entry point: it reruns the screen with the arguments it captured, and sets the
        // low bit of the stored flags.
        DeprecateScreens.DeprecateScreen(
            state = state, onUpdate = onUpdate, onExit = onExit,
            composer = p1, changed = StackTraceDeduper.spreadBits(flags or 0x1))
    }
}
