/*
 * Shows a captured string in a composable slot, and skips the redraw when changed and 0xb equals 2
 * and the composer is skipping.
 */
package app.profile.completion

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class TextLabelLambda(
    val text: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(text = text)
        }
    }
}
