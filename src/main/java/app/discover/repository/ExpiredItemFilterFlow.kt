package app.discover.repository

import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops expired carousel items from every list the upstream emits.
 */
class ExpiredItemFilterFlow(
    private val upstream: Flow<List<TorraRixItemEntity>>,
) : Flow<List<TorraRixItemEntity>> {

    /**
     * Collects from the upstream flow and emits a list of [TorraRixItemEntity] objects that have not yet expired.
     *
     * @param collector The [FlowCollector] that will receive the filtered items.
     */
    override suspend fun collect(collector: FlowCollector<List<TorraRixItemEntity>>) {
        // The current time is read on every upstream emission, so one list can pass in one
        // emission and be trimmed in the next. An item with no end date never expires.
        upstream.collect { items ->
            collector.emit(
                items.filter { it.endDate == null || (it.endDate as ZonedDateTime).isAfter(ZonedDateTime.now()) },
            )
        }
    }
}
