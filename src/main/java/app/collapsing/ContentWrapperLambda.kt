/*
 * Wraps a stored composable as a plain two-argument composer lambda. It skips when the composer
 * allows; otherwise it calls the content with a mask cut from the captured flags.
 */
package app.collapsing

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

/**
 * Invokes [content] with the changed flags taken from bit 21 upwards of [flags].
 */
class ContentWrapperLambda(
    content: ComposableLambda,
    private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private val content: Function2<Composer, Int, Unit> = content

    override operator fun invoke(
        composer: Composer,
        isExpandedTab: Int
    ) {
        if (isExpandedTab and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Example: flags 0x00C00000 shifts to 6, and masking with 0xE keeps 6.
            content(composer, flags shr 21 and 0xE)
        }
    }
}
