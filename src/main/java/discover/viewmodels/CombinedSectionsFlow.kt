// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package discover.viewmodels

import app.offers2.ShelfEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Emits the latest entries as a list in array order once every flow has produced at least one
 * value, then again whenever any of them changes.
 */
class CombinedSectionsFlow(private val flows: Array<Flow<ShelfEntry>>) : Flow<List<ShelfEntry>> {
    override suspend fun collect(collector: FlowCollector<List<ShelfEntry>>) =
        collector.combineInternal(flows, SectionArrayFactory(flows), SectionCombineTransform())

    class SectionArrayFactory(val flows: Array<Flow<ShelfEntry>>) : () -> Array<ShelfEntry?> {

        // Returning a fresh array rather than null makes combineInternal copy the latest values
        // into it, so each emitted list stands on its own.
        override fun invoke(): Array<ShelfEntry?> {
            return arrayOfNulls(flows.size)
        }
    }

    class SectionCombineTransform : suspend FlowCollector<List<ShelfEntry>>.(Array<ShelfEntry>) -> Unit {

        override suspend fun invoke(collector: FlowCollector<List<ShelfEntry>>, p1: Array<ShelfEntry>) {
            collector.emit(p1.toList())
        }
    }
}
