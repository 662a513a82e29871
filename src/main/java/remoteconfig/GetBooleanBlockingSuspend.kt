/*
 * Returns the given remote boolean by suspending until remoteConfig.awaitBoolean produces it.
 */
package remoteconfig

import com.eldatra.config.remote.RemoteBoolean

class GetBooleanBlockingSuspend(
    private val remoteConfig: RemoteConfig,
    private val remoteBoolean: RemoteBoolean
) {
    suspend operator fun invoke(): Boolean =
        remoteConfig.awaitBoolean(remoteBoolean)
}
