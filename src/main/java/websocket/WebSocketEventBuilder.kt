package websocket

import android.os.Build
import app.infra.CoroutineContextProvider
import app.user.repository.DefaultUserRepository
import network.token.TokenRepository
import clock.Timestamp
import com.eldatra.websocket.data.api.flags.WebSocketCommonDataEnabled
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager
import org.joda.time.format.h_2
import remoteconfig.RemoteConfig
import websocketevents.WebSocketEvent

class WebSocketEventBuilder(
    private val userRepository: DefaultUserRepository,
    private val tokenRepository: TokenRepository,
    private val deviceId: String,
    private val fetchLocalizationManager: FetchLocalizationManager,
    private val remoteConfig: RemoteConfig,
    coroutineContextProvider: CoroutineContextProvider
) {
    private val appBuild: String = "69863"
    private val osVersion: String = Build.VERSION.SDK_INT.toString()

    /**
     * Read once at construction, blocking on the main context; later remote config changes do not
     * affect this builder.
     */
    private val commonDataEnabled: Boolean = runBlocking {
        withContext(coroutineContextProvider.mainContext()) {
            remoteConfig.awaitBoolean(WebSocketCommonDataEnabled)
        }
    }

    /**
     * Mutates the event in place; call before serializing it.
     */
    fun addCommonData(event: WebSocketEvent) {
        val now = Timestamp().now()
        val dateTime = h_2.E.d(now)

        // Platform, version, build, OS and device fields are only set when the flag was on at
        // construction.
        if (commonDataEnabled) {
            event.platform = "android"
            event.version = tokenRepository.version
            event.appBuild = appBuild
            event.osVersion = osVersion
            event.deviceId = deviceId
        }

        // Timestamp, token, language and country are always set, whatever the flag.
        event.dateTime = dateTime
        // Reads the stored token on every call, so each event carries the current value.
        event.accessToken = userRepository.tokenStore.readStoredAccessToken()
        event.resolvedLanguage = fetchLocalizationManager.resolvedLanguage
        event.deviceCountry = FetchLocalizationManager.getDeviceCountry()
    }
}
