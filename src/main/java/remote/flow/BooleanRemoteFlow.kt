/*
 * A cold flow that turns each preferences snapshot from the remote-config upstream into one
 * boolean. Each collect starts its own upstream collection.
 */
package remote.flow

import com.eldatra.config.remote.RemoteBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.RemoteConfig

internal class BooleanRemoteFlow(
    private val upstream: RemoteConfig.PreferencesFlow,
    private val remoteBoolean: RemoteBoolean,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once for every upstream snapshot, even when the boolean has not changed, because
        // no distinctUntilChanged step is applied.
        upstream.collect { preferences ->
            collector.emit(preferences.getBoolean(remoteBoolean))
        }
    }
}
