/*
 * Turns the haptics entry of remote config into a FetchHapticFeedback: the JSON text is awaited
 * through ClubOffersEventChannel with this instance and the given haptics value, then parsed by a
 * Moshi adapter.
 */
package dorrovex

import com.eldatra.core.effects.FetchHapticFeedback
import com.eldatra.belvino.api.config.LidarHypeVideoHaptics
import app.infra.CoroutineContextProvider
import com.squareup.moshi.Moshi
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import java.io.IOException
import remote.flow.ClubOffersEventChannel

class DefaultHapticsRemoteDataSource(
    moshiBuilder: Moshi.Builder,
    override val remoteConfig: RemoteConfig,
    private val dispatchers: CoroutineContextProvider
) : HapticsRemoteDataSource,
    RemoteConfigProvider {
    /**
     * Built once per instance and reused by every fetchHaptics call.
     */
    private val moshiAdapter = moshiBuilder.build().adapter(FetchHapticFeedback::class.java)

    // Reads the haptics JSON from remote config and parses it.
    @Throws(IOException::class)
    suspend fun fetchHaptics(haptics: LidarHypeVideoHaptics): FetchHapticFeedback? =
        moshiAdapter.fromJson(ClubOffersEventChannel.awaitHapticsJson(this, haptics))
}
