/*
 * Reads one String from the first resolver that the config's preferences flow emits, with no wait
 * for a sync.
 */
package remoteconfig

import com.eldatra.config.remote.RemoteString
import kotlinx.coroutines.flow.first

class StringReader(private val config: RemoteConfig, private val remoteString: RemoteString): suspend () -> String {
    override suspend fun invoke(): String {
        return config.preferencesFlow.first().getString(remoteString)
    }
}
