/*
 * Maps each remote preferences snapshot to the string it holds for the given JSON object key and
 * emits the strings in upstream order.
 */
package remote.flow

import com.eldatra.config.remote.RemoteJsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.RemoteConfig

class ObjectStringFlow(
	private val upstream: RemoteConfig.PreferencesFlow,
	private val obj: RemoteJsonObject,
) : Flow<String> {
	override suspend fun collect(
		collector: FlowCollector<String>,
	) {
		upstream.collect { value ->
			collector.emit(value.getJsonObject(obj))
		}
	}
}
