/*
 * Reads the given remote boolean from the first preferences snapshot that preferencesFlow emits,
 * suspending only until that emission arrives.
 */
package remoteconfig

import com.eldatra.config.remote.RemoteBoolean
import kotlinx.coroutines.flow.first

class GetBooleanSuspend(
    private val remoteConfig: RemoteConfig,
    private val remoteBoolean: RemoteBoolean
) {
    suspend operator fun invoke(): Boolean =
        remoteConfig.preferencesFlow
            .first()
            .getBoolean(remoteBoolean)
}
