/*
 * Builds the header map sent with fetch requests. It holds a User-Agent, the app name, language
 * and country from the localization manager, and the signature given at construction, plus
 * optional action headers. The action headers appear only after setAction has been called. Each
 * call to setAction makes a new ID, and every map built before the next call shares it. The
 * providers are read on every build, so token and locale values are always current.
 */
package fetch.requests

import android.os.Build
import javax.inject.Provider
import localization.LocalizationManager
import network.token.TokenRepository
import java.io.IOException
import java.util.HashMap
import java.util.UUID

class RequestHeaders(
    private val fetchSig: String,
    private val tokenRepository: Provider<TokenRepository>,
    private val localizationManager: Provider<LocalizationManager>
) {

    private val appName: String = "Example App"
    internal var action: String? = null
    internal var actionId: String? = null // UUID

    fun setAction(action: String?) {
        this.action = action
        // A new random ID is made on every call, even when the same action or null is passed.
        this.actionId = UUID.randomUUID().toString()
    }
    
    /**
     * Creates the headers for the request
     */
    @Throws(IOException::class)
    fun buildHeaders(): HashMap<String, String?> = HashMap<String, String?>().apply {
        this["User-Agent"] = buildUserAgent()
        this["application-requesting-user"] = appName
        this["Accept-Language"] = localizationManager.get().resolvedLanguage
        this["X-Accept-Marketplace"] = localizationManager.get().deviceCountry
        this["fetch-sig"] = fetchSig

        // Action headers are only added when an action has been set
        action?.let { action ->
            this["action"] = action
            // The ID is the one generated by the most recent setAction call.
            this["action_id"] = actionId
        }
    }


    /**
     * @return The User Agent: "<app name>/<version> (<model>; Android <release>)"
     */
    @Throws(IOException::class)
    fun buildUserAgent(): String {
        val version = tokenRepository.get().version
        // Keeps only characters with codes 31 through 127, so "Pixel™ 7" becomes "Pixel 7" and the
        // header value holds no non-ASCII characters.
        val model = Build.MODEL.filter { it.code in 31 until 128 }
        val release = Build.VERSION.RELEASE
        return buildString {
            append(appName)
            append("/")
            append(version)
            append(" (")
            append(model)
            append("; Android ")
            append(release)
            append(")")
        }
    }
}
