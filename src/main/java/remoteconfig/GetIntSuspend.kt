/*
 * Reads the given remote int from the first snapshot that preferencesFlow emits, suspending only
 * until that emission.
 */
package remoteconfig

import com.eldatra.config.remote.RemoteInt
import kotlinx.coroutines.flow.first

class GetIntSuspend(
    private val remoteConfig: RemoteConfig,
    private val remoteInt: RemoteInt
) {
    suspend operator fun invoke(): Int =
        remoteConfig.preferencesFlow
            .first()
            .getInt(remoteInt)
}
