package websocket

import android.os.Build
import app.infra.CoroutineContextProvider
import app.user.repository.DefaultUserRepository
import network.token.TokenRepository
import com.eldatra.websocket.data.api.flags.WebSocketCommonDataEnabled
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager
import remoteconfig.RemoteConfig
import events.BaseEvent as WebSocketEvent
import java.time.Instant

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
     * Read once at construction, blocking on the io context; later remote config changes do not
     * affect this builder.
     */
    private val commonDataEnabled: Boolean = runBlocking {
        withContext(coroutineContextProvider.ioContext) {
            remoteConfig.awaitBoolean(WebSocketCommonDataEnabled)
        }
    }

    /**
     * Mutates the event in place; call before serializing it.
     */
    fun addCommonData(event: WebSocketEvent) {
        val dateTime = Instant.now().toString()

        // Platform, version, build, OS and device fields are only set when the flag was on at
        // construction.
        if (commonDataEnabled) {
            event.platform = "android"
            event.appVersion = tokenRepository.version
            event.appBuild = appBuild
            event.osVersion = osVersion
            event.deviceId = deviceId
        }

        // Timestamp, user id, language and country are always set, whatever the flag.
        event.deviceTimestamp = dateTime
        // Reads the stored user id on every call, so each event carries the current value.
        event.userId = userRepository.getUserId()
        event.language = fetchLocalizationManager.resolvedLanguage
        event.marketplace = FetchLocalizationManager.getDeviceCountry()
    }
}
