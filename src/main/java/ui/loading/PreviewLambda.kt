/*
 * Wraps LoadingPreview as a function of composer and int. It forces bit 0 of flags on, then passes
 * the flags through StackTraceDeduper.spreadBits.
 */
package ui.loading

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper

class PreviewLambda(val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        LoadingPreview(StackTraceDeduper.spreadBits(flags or 1), composer)
    }
}
