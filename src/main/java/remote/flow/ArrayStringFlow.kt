/*
 * Turns the remote preferences flow into a `Flow` of strings. For each snapshot the upstream
 * emits, it reads the configured JSON array key and emits the result.
 */
package remote.flow

import com.eldatra.config.remote.RemoteJsonArray
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.RemoteConfig

class ArrayStringFlow(
	private val upstream: RemoteConfig.PreferencesFlow,
	private val array: RemoteJsonArray,
) : Flow<String> {
	override suspend fun collect(
		collector: FlowCollector<String>,
	) {
		upstream.collect { source ->
			collector.emit(source.getJsonArray(array))
		}
	}
}
