/*
 * A cold flow that maps each upstream preferences snapshot to the int stored for remoteInt, once
 * per snapshot, for each separate collector.
 */
package remote.flow

import com.eldatra.config.remote.RemoteInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.RemoteConfig

internal class RemoteIntFlow(
    private val upstream: RemoteConfig.PreferencesFlow,
    private val remoteInt: RemoteInt,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { preferences ->
            collector.emit(preferences.getInt(remoteInt))
        }
    }
}
