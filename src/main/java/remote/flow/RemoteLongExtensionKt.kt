/*
 * Gives `RemoteLong` keys two one-time reads and a live `Long` flow, all taken from the provider's
 * remote config.
 */
package remote.flow

import com.eldatra.config.remote.RemoteLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import remoteconfig.RemoteConfigProvider

context(RemoteConfigProvider)
/**
 * Takes only the first preferences snapshot, so it suspends until one exists and ignores later
 * changes.
 */
suspend fun <T : RemoteLong> T.current(): Long =
	remoteConfig
		.preferencesFlow
		.first()
		.getLong(this)

context(RemoteConfigProvider)
suspend fun RemoteLong.currentLong() = remoteConfig.currentLong(this)

context(RemoteConfigProvider)
/** Emits this key's long on each preferences snapshot (RemoteLongMapCollector reads it). */
fun RemoteLong.asLongFlow(): Flow<Long> =
	flow { remoteConfig.preferencesFlow.collect(RemoteLongMapCollector(this, this@asLongFlow)) }
