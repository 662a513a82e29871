package app.search

import androidx.compose.runtime.Composer

/**
 * Same forwarding as the content wrapper, used for the default brand card.
 */
internal class ComposableContentSlot(
    private val content: Function2<Composer, Int, Unit>,
    private val parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Pass on the content's change bits taken from the enclosing call
            content(composer, (parentChanged shr 3) and 14)
        }
    }
}
