/*
 * Double versions of the boolean helpers: a live flow over remoteConfig preference snapshots and a
 * suspending read through awaitDouble. Both need a RemoteConfigProvider context.
 */
package remote.flow

import com.eldatra.config.remote.RemoteDouble
import kotlinx.coroutines.flow.Flow
import remoteconfig.RemoteConfigProvider

context(RemoteConfigProvider)
internal fun RemoteDouble.asFlow(): Flow<Double> {
    return RemoteDoubleFlow(remoteConfig.preferencesFlow, this)
}

context(RemoteConfigProvider)
suspend fun RemoteDouble.getDoubleWithTimeout(): Any {
    return remoteConfig.awaitDouble(this@getDoubleWithTimeout)
}
