/*
 * Forwards a preferences flow to a `Long` collector by resolving one fixed key from each emitted
 * resolver.
 */
package remote.flow

import com.eldatra.config.remote.RemoteLong
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.ConfigValueResolver

class RemoteLongMapCollector(
	private val collector: FlowCollector<Long>,
	private val remoteLong: RemoteLong,
) : FlowCollector<ConfigValueResolver> {
	override suspend fun emit(value: ConfigValueResolver) {
		// This `emit` suspends until the downstream collector returns, so upstream snapshots are
		// processed one at a time.
		collector.emit(value.getLong(remoteLong))
	}
}
