/*
 * Reads the given remote JSON array from the first preferences snapshot inside
 * remoteConfig.waitForSync with Duration.ZERO; the return type is whatever waitForSync yields for
 * that block.
 */
package remoteconfig

import com.eldatra.config.remote.RemoteJsonArray
import kotlinx.coroutines.flow.first
import kotlin.time.Duration

class GetJsonArrayBlockingSuspend(
    private val remoteConfig: RemoteConfig,
    private val remoteJsonArray: RemoteJsonArray
) {
    suspend operator fun invoke() = remoteConfig.waitForSync(Duration.ZERO) {
        remoteConfig.preferencesFlow
            .first()
            .getJsonArray(remoteJsonArray)
    }
}
