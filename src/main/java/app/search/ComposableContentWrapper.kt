package app.search

import androidx.compose.runtime.Composer

/**
 * Runs the given content as a child slot, forwarding the content's change bits captured from the
 * enclosing composable call.
 */
internal class ComposableContentWrapper(
    private val content: Function2<Composer, Int, Unit>,
    private val parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the slot's own bits report no change and the composer allows skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Pass on the content's change bits taken from the enclosing call
            content(composer, (parentChanged shr 3) and 14)
        }
    }
}
