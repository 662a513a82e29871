/*
 * Reads one JSON object string from the first resolver that the config's preferences flow emits,
 * with no wait for a sync.
 */
package remoteconfig

import com.eldatra.config.remote.RemoteJsonObject
import kotlinx.coroutines.flow.first

class JsonObjectReader(private val config: RemoteConfig, private val json: RemoteJsonObject): suspend () -> String {
    override suspend fun invoke(): String  {
        return config.preferencesFlow.first().getJsonObject(json)
    }
}
