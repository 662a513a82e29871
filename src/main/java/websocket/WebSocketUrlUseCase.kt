/*
 * Builds the websocket connection URL from the API environment, device and app identity, the time
 * zone offset and, when known, the location. The host is chosen first, then a fixed-order query
 * string follows. The common-data flag is read once at construction, so buildUrl never suspends
 * and this instance never sees later flag changes.
 */
package websocket

import android.os.Build
import app.environment.Environment2
import app.infra.CoroutineContextProvider
import app.result.ApiRequestInfo
import com.eldatra.websocket.data.api.flags.WebSocketCommonDataEnabled
import app.location3.FusedLocationHelper
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import network.token.TokenRepository
import org.joda.time.format.DateTimeFormat
import org.joda.time.DateTime
import remoteconfig.RemoteConfig

class WebSocketUrlUseCase(
    private val urlManager: ApiRequestInfo,
    private val fusedLocationHelper: FusedLocationHelper,
    private val tokenRepository: TokenRepository,
    private val deviceId: String,
    private val remoteConfig: RemoteConfig,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    // Resolved once, blocking the calling thread, when the use case is created
    private val commonDataEnabled = runBlocking {
        // The flag read runs on the io context while this thread blocks.
        withContext(coroutineContextProvider.ioContext) {
            remoteConfig.awaitBoolean(WebSocketCommonDataEnabled)
        }
    }

    /**
     * Location, environment and app version are read afresh on every call; only the flag is
     * cached.
     */
    fun buildUrl(): String {
        val osVersion = Build.VERSION.SDK_INT.toString()
        val timeZone =
            DateTimeFormat.forPattern("Z").print(DateTime())
        val latitude = fusedLocationHelper.getLatitude()
        val longitude = fusedLocationHelper.getLongitude()
        val environment = urlManager.response
        return buildString {
            if (environment.environment == Environment2.CUSTOM) {
                // CUSTOM's services all stand at its custom URL, and so does its socket (http -> ws, https -> wss).
                append(environment.url.replaceFirst("http", "ws"))
            } else {
                append("wss://")
                append(
                    when (environment.environment) {
                        Environment2.PROD -> "prod"
                        Environment2.PREPROD -> "preprod"
                        Environment2.DEV -> "dev"
                        // Never reached, since CUSTOM is handled above, but listed so the when
                        // stays exhaustive without an else.
                        Environment2.CUSTOM -> "dev"
                        Environment2.STAGING -> "stage"
                    }
                )
                append("-mobile-ws.pointsapp.example")
            }
            append("?")
            append("device_id=$deviceId")
            append("&platform=android")
            append("&os_version=$osVersion")
            append("&app_version=${tokenRepository.version}")
            append("&timezone=${URLEncoder.encode(timeZone, "UTF-8")}")
            // The build number is sent only while the common-data flag is off.
            if (!commonDataEnabled) {
                append("&app_build=" + "69863")
            }
            // Both coordinates are needed; if either is null, neither is sent.
            if (latitude != null && longitude != null) {
                append("&lat=$latitude&long=$longitude")
            }
        }
    }
}
