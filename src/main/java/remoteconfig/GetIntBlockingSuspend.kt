/*
 * Returns the given remote int by suspending until remoteConfig.awaitInt produces it.
 */
package remoteconfig

import com.eldatra.config.remote.RemoteInt

class GetIntBlockingSuspend(
    private val remoteConfig: RemoteConfig,
    private val remoteInt: RemoteInt
) {
    suspend operator fun invoke(): Int =
        remoteConfig.awaitInt(remoteInt)
}
