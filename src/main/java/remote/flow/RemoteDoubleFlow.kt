/*
 * A cold flow that maps each upstream preferences snapshot to the double stored for remoteDouble.
 * Every collector gets its own upstream collection.
 */
package remote.flow

import com.eldatra.config.remote.RemoteDouble
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.RemoteConfig

internal class RemoteDoubleFlow(
    private val upstream: RemoteConfig.PreferencesFlow,
    private val remoteDouble: RemoteDouble,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Every snapshot gives one emission, so repeated equal values reach the collector.
        upstream.collect { preferences ->
            collector.emit(preferences.getDouble(remoteDouble))
        }
    }
}
