/*
 * Keeps an owner and flags so its content can be called again.
 */
package app.popup2

import app.compose.runtime.Composer
import app.core.StackTraceDeduper

/**
 * Calls [FetchListProvider.content] with the stored flags, or-ed with 1.
 */
internal class ContentUpdateAction(
    @JvmField val owner: FetchListProvider,
    @JvmField val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // The incoming p2 is ignored; only the stored flags matter.
        owner.content(StackTraceDeduper.updateChangedFlags(flags or 1), composer)
    }
}
