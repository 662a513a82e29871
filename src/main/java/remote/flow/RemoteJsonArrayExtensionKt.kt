/*
 * Exposes a JSON array key either as a live flow over preferences snapshots or as a one-time read
 * through the config.
 */
package remote.flow

import com.eldatra.config.remote.RemoteJsonArray
import remoteconfig.RemoteConfigProvider

context(RemoteConfigProvider)
fun RemoteJsonArray.asFlow(): ArrayStringFlow = ArrayStringFlow(remoteConfig.preferencesFlow, this)

context(RemoteConfigProvider)
suspend fun RemoteJsonArray.currentArray() = remoteConfig.currentJsonArray(this)
