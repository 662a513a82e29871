/*
 * Rebuilds a dialog call from arguments captured at construction, ignoring the incoming mask.
 */
package app.popup2

import app.compose.runtime.Composer
import app.compose.scope.ComposableLambda
import app.core.StackTraceDeduper

/**
 * Calls [ClubOffersEventChannel.dialog] again with the stored arguments.
 */
internal class ContentRecomposeAction(
    @JvmField val block: () -> Unit,
    @JvmField val state: ClearAllBrandsTask,
    content: ComposableLambda,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    @JvmField
    val content: Function2<Composer, Int, Unit> = content

    override fun invoke(composer: Composer, p2: Int) {
        // Bit 0 is forced before updating: changedFlags 6 becomes 7, and defaultFlags passes
        // through unchanged.
        val changed = StackTraceDeduper.updateChangedFlags(changedFlags or 1)
        val defaults = defaultFlags
        ClubOffersEventChannel.dialog(block, state, content as ComposableLambda, composer, changed, defaults)
    }
}
