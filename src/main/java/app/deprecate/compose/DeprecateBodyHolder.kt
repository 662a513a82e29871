/*
 * Restart callback for the screen body: it stores the changed flags and re-runs
 * DeprecateScreens.EmptySpacer with bit 0x1 forced on.
 */
package app.deprecate.compose

import androidx.compose.runtime.updateChangedFlags

class DeprecateBodyHolder(
    val flags: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        DeprecateScreens.EmptySpacer(composer = p1,
            changed = updateChangedFlags(flags or 0x1))
    }
}
