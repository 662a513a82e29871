/*
 * Turns a stream of network kinds into a stream of booleans that are true only while the kind is
 * Cellular, mapping each value as it is collected.
 */
package phoneverification.viewmodel

import auth.verification.NetworkKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Maps each [NetworkKind] value to whether it is a [NetworkKind.Cellular].
 */
class ProgressStateFlow(
    private val upstream: MutableStateFlow<NetworkKind?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappingCollector(collector))
    }

    class MappingCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<NetworkKind?> {
        override suspend fun emit(value: NetworkKind?) {
            // Null maps to false, as does any kind other than Cellular.
            collector.emit(value is NetworkKind.Cellular)
        }
    }
}
