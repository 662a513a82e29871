package app.deprecate.compose

import app.core.StackTraceDeduper

class DeprecateBodyHolder(
    val flags: Int,
) : (y1.k_2, Int) -> Unit {
    override fun invoke(p1: y1.k_2, p2: Int) {
        // Recomposition reruns the body with the captured change flags, and sets the low bit.
        DeprecateScreens.EmptySpacer(composer = p1,
            changed = StackTraceDeduper.spreadBits(flags or 0x1))
    }
}
