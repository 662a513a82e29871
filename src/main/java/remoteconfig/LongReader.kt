/*
 * Reads one Long from the first resolver that the config's preferences flow emits, with no wait
 * for a sync.
 */
package remoteconfig

import com.eldatra.config.remote.RemoteLong
import kotlinx.coroutines.flow.first

class LongReader(private val config: RemoteConfig, private val remoteLong: RemoteLong): suspend () -> Long {
    override suspend fun invoke(): Long {
        return config.preferencesFlow.first().getLong(remoteLong)
    }
}
