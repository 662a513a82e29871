/*
 * Exposes a FlagEntity list flow as a FlagDto list flow. Every collect call collects the upstream
 * once through a new FlagListCollector, keeping the emission order.
 */
package flags.data

import app.flags6.FlagDto
import app.flags7.FlagEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlagListFlow(
    private val upstream: Flow<List<FlagEntity>>,
) : Flow<List<FlagDto>> {

    override suspend fun collect(collector: FlowCollector<List<FlagDto>>) {
        upstream.collect(FlagListCollector(collector))
    }
}
