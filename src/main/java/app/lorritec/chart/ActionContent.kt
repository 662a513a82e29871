/*
 * Renders NoDataState with the captured onRetry, or skips to the group end when value masks to 0x2
 * while the composer is skipping.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composer

class ActionContent(
    private val onRetry: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        if ((value and 0xb) != 0x2 || !composer.skipping) {
            NoDataState(onRetry, composer, 0)
        }
        else {
            composer.skipToGroupEnd()
        }
    }
}
