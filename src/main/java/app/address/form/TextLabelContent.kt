/*
 * Composable lambda that forwards its stored text and color to CyneNexBanner, passing the captured
 * flags with bit 1 set through updateChangedFlags and ignoring the incoming flags.
 */
package app.address.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TextLabelContent(
    private val changedFlags: Int,
    private val text: String,
    private val color: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        CyneNexBanner(
            updateChangedFlags(changedFlags or 1),
            color,
            text,
            composer,
        )
    }
}
