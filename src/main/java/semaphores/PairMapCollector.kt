/*
 * Converts each emitted flag list to a map before passing it on; with duplicate keys the last
 * entry wins.
 */
package semaphores

import app.flags6.FlagDto
import kotlinx.coroutines.flow.FlowCollector

class PairMapCollector(private val collector: FlowCollector<Map<String, String>>) : FlowCollector<List<FlagDto>> {
    override suspend fun emit(value: List<FlagDto>) {
        collector.emit(value.associate { it.key to it.value })
    }
}
