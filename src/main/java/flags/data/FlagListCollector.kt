/*
 * Lets a collector of FlagDto lists receive FlagEntity lists by mapping each emitted list item by
 * item, copying key and value.
 */
package flags.data

import app.flags6.FlagDto
import app.flags7.FlagEntity
import kotlinx.coroutines.flow.FlowCollector

class FlagListCollector(
    private val collector: FlowCollector<List<FlagDto>>,
) : FlowCollector<List<FlagEntity>> {

    override suspend fun emit(value: List<FlagEntity>) {
        val flagDtos = value.map { entity ->
            FlagDto(
                key = entity.key,
                value = entity.value
            )
        }
        // Suspends until the downstream collector has handled the list. An empty input list is
        // forwarded as an empty list.
        collector.emit(flagDtos)
    }
}
