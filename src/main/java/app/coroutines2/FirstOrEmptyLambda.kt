/*
 * A flow block that emits one empty set to its collector.
 */
package app.coroutines2

import kotlinx.coroutines.flow.FlowCollector

class FirstOrEmptyLambda : suspend (FlowCollector<Any?>) -> Unit
{
    override suspend fun invoke(
        collector: FlowCollector<Any?>
    ) {
        collector.emit(setOf<CharSequence>())
    }
}
