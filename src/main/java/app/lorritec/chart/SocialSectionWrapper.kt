/*
 * Holds SocialSection's arguments and captured flags so the call can run again; the changed value
 * passed to invoke is ignored.
 */
package app.lorritec.chart

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes [SocialSection] with the captured arguments. */
class SocialSectionWrapper(
    private val enabled: Boolean,
    private val highlighted: Boolean,
    private val scrollState: ScrollState,
    private val changedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on, so 0x4 becomes 0x5.
        val flags = updateChangedFlags(changedBits or 1)
        SocialSection(enabled, highlighted, scrollState, composer, flags)
    }
}
