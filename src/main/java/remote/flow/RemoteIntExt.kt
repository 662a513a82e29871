/*
 * Int versions of the remote-config readers: a live flow, a one-shot read of the current snapshot,
 * and a read through awaitInt. All need a RemoteConfigProvider context.
 */
package remote.flow

import com.eldatra.config.remote.RemoteInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import remoteconfig.RemoteConfigProvider

context(RemoteConfigProvider)
internal fun RemoteInt.asFlow(): Flow<Int> {
    return RemoteIntFlow(remoteConfig.preferencesFlow, this)
}

context(RemoteConfigProvider)
internal suspend fun RemoteInt.getIntValue(): Int {
    // first() waits for one snapshot and then cancels the upstream. This does not go through
    // awaitInt, as getIntWithTimeout does.
    return remoteConfig.preferencesFlow.first().getInt(this@getIntValue)
}

context(RemoteConfigProvider)
suspend fun RemoteInt.getIntWithTimeout(): Int {
    return remoteConfig.awaitInt(this@getIntWithTimeout)
}
