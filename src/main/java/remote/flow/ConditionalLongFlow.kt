/*
 * Turns each remote preferences snapshot into a `Long` by choosing between two keys with a
 * condition that is checked at emission time.
 */
package remote.flow

import com.eldatra.config.remote.RemoteLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.RemoteConfig

class ConditionalLongFlow(
	private val upstream: RemoteConfig.PreferencesFlow,
	private val condition: () -> Any,
	private val trueValue: RemoteLong,
	private val falseValue: RemoteLong,
) : Flow<Long> {
	override suspend fun collect(
		collector: FlowCollector<Long>,
	) {
		// `condition()` runs again for each snapshot, so one stream can switch keys, and a result
		// that is not a `Boolean` fails the cast.
		upstream.collect { value ->
			val data =
				if (condition() as Boolean) {
					value.getLong(trueValue)
				} else {
					value.getLong(falseValue)
				}
			collector.emit(data)
		}
	}
}
