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
    // Suspends until preferencesFlow emits once, then reads this key from that first snapshot
    // only.
    return remoteConfig.preferencesFlow.first().getInt(this@getIntValue)
}

context(RemoteConfigProvider)
/**
 * Returns Any rather than Int, so callers must check or cast the result.
 */
suspend fun RemoteInt.getIntWithTimeout(): Any {
    return remoteConfig.awaitInt(this@getIntWithTimeout)
}
