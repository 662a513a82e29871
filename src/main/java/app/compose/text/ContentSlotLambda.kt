/*
 * Forwards composition to a captured content function, and skips it when the caller's flags mark
 * it unchanged and the composer allows skipping.
 */
package app.compose.text

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ContentSlotLambda(
    val content: Function2<Composer, Int, Unit>,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Moves bits 10–12 of changed down to bits 1–3.
            val slotChanged = (changed shr 9) and 0xe
            content.invoke(composer, slotChanged)
        }
    }
}
