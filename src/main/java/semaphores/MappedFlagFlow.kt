/*
 * Turns a flow of flag lists into a flow of key-to-value maps, one map per list.
 */
package semaphores

import app.flags6.FlagDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlagFlow(private val source: Flow<List<FlagDto>>) : Flow<Map<String, String>> {

    override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
        source.collect(PairMapCollector(collector))
    }
}
