/*
 * Fills an analytics event map with shared context fields. A remote-config flag, read once when
 * the builder is constructed, picks one of two field sets. The full set covers app version and
 * build, OS version, platform and device ID plus the rest. The reduced set has only timestamp,
 * user ID, language and marketplace. Null-valued fields are dropped before merging, and a user
 * session value can be added on request.
 */
package app.analytics

import android.os.Build
import app.analytics2.AnalyticsScreenTracker
import com.eldatra.websocket.data.api.flags.WebSocketCommonDataEnabled
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager
import network.token.TokenRepository
import app.infra.CoroutineContextProvider
import com.squareup.moshi.Moshi
import remoteconfig.RemoteConfig
import java.time.Instant

class EventJsonBuilder(
    private val tokenRepository: TokenRepository,
    private val deviceId: String,
    moshiBuilder: Moshi.Builder,
    private val fetchLocalizationManager: FetchLocalizationManager,
    private val userSessionIdManager: AnalyticsScreenTracker,
    private val remoteConfig: RemoteConfig,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    /**
     * Evaluated once at construction. runBlocking holds the constructing thread until remote
     * config answers on the IO context, so later flag changes do not affect this instance.
     */
    private val isWebSocketCommonDataEnabled: Boolean = runBlocking {
        withContext(coroutineContextProvider.ioContext){
            remoteConfig.awaitBoolean(WebSocketCommonDataEnabled)
        }
    }

    fun addCommonData(
        dataMap: LinkedHashMap<String, Any?>,
        includeUserSessionId: Boolean = false,
        deviceTimestamp: Instant = Instant.now()
    ) {
        val data  = if (isWebSocketCommonDataEnabled) {
            listOf(
                "appVersion" to tokenRepository.version,
                "appBuild" to "69863",
                "osVersion" to Build.VERSION.SDK_INT.toString(),
                "platform" to "android",
                "deviceTimestamp" to deviceTimestamp.toString(),
                "userId" to tokenRepository.getUserId(),
                "deviceId" to deviceId,
                "language" to fetchLocalizationManager.resolvedLanguage,
                "marketplace" to FetchLocalizationManager.getDeviceCountry()
            ).filter { it.second != null }
                .map { it.first to it.second!! }
                .toMap()
        } else {
            listOf(
                "deviceTimestamp" to deviceTimestamp.toString(),
                "userId" to tokenRepository.getUserId(),
                "language" to fetchLocalizationManager.resolvedLanguage,
                "marketplace" to FetchLocalizationManager.getDeviceCountry()
            ).filter { it.second != null }
                .map { it.first to it.second!! }
                .toMap()
        }
        // putAll overwrites any keys the caller already stored under the same names, so callers
        // that want their own values must add them after this call.
        dataMap.putAll(data)

        if (includeUserSessionId) {
            dataMap["user_session_id"] = userSessionIdManager.getScreenName()
        }
    }
}
