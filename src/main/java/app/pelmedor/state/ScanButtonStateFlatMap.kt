/*
 * A suspend function object that takes a collector and a user id, and forwards every count
 * observed by the cache's local data source for that user into the collector.
 */
package app.pelmedor.state

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ScanButtonStateFlatMap(
    private val useCase: PelmedorScanButtonStateUseCase
) : suspend (FlowCollector<Int?>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int?>, userId: String) {
        val flow = useCase.pelmedorCacheRepository.localDataSource
            .observeCount(userId)
        collector.emitAll(flow)
    }
}
