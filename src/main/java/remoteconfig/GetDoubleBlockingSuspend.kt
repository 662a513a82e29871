/*
 * Reads the given remote double from the first preferences snapshot, doing that read inside
 * remoteConfig.waitForSync.
 */
package remoteconfig

import com.eldatra.config.remote.RemoteDouble
import kotlinx.coroutines.flow.first
import kotlin.time.Duration

class GetDoubleBlockingSuspend(
    private val remoteConfig: RemoteConfig,
    private val remoteDouble: RemoteDouble
) {
    /**
     * Duration.INFINITE is passed here, whereas the JSON array reader passes Duration.ZERO.
     */
    suspend operator fun invoke(): Double =
        remoteConfig.waitForSync(Duration.INFINITE) {
            remoteConfig.preferencesFlow
                .first()
                .getDouble(remoteDouble)
        }
}
