/*
 * Same body as TextLabelLambda: passes only the captured text to Text, unless the skip check on
 * changed and the composer holds.
 */
package app.profile.completion

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class TitleTextLambda(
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
