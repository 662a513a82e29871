/*
 * Runs a script inside a Gecko browser view. startScript first reads remote engine settings and
 * applies tracking protection and the user agent to a new session. It then installs extensions
 * that carry the script and JavaScript interface, loads a blank page and suspends until cancelled.
 * evaluateJs sends further code through the extension port. Decode failures and two kinds of
 * install failure are reported through onError instead of being thrown.
 */
package engine.runner

import app.ui3.ViewPresenter
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.infra.CoroutineContextProvider
import pelmedor.javascript.JavascriptEngine
import app.webextension.ExtensionHost
import app.webextension.ExtensionInstallAction
import fetch.ereceipts.scriptrunner.geckorunner.RemoteEngineSettings
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import g81.c_2 as EngineSession
import org.json.JSONObject
import remote.flow.currentArray
import scripts.ScriptRunner

class GeckoScriptRunner(
    private val components: ExtensionHost,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val browserView: ViewPresenter,
    override val remoteConfig: RemoteConfig
) : ScriptRunner, RemoteConfigProvider {

    override fun close() {
        // Closes whatever openSession returns on the shared presenter.
        browserView.openSession().close()
    }

    override val selriTecView = browserView

    override suspend fun evaluateJs(script: String) {
        // If no extension port is connected, the safe call skips the message, so code sent before
        // the port exists is dropped.
        components.port?.postMessage(JSONObject().put("type", "runJs").put("data", script))
    }

    override suspend fun startScript(
        sessionId: String,
        label: String,
        javaScriptInterface: JavascriptEngine<*>,
        script: String,
        onError: (String) -> Unit
    ) = withContext(coroutineContextProvider.defaultContext()) {
        // The cast throws ClassCastException if the presenter's view is not this session type.
        val geckoSession = browserView.openSession().createView() as EngineSession

        // Use Gecko session to set up tracking protection
        val jsonData = with(this@GeckoScriptRunner) { RemoteEngineSettings.currentArray() }
        val engineSettings = try {
            Json.decodeFromString(EngineSettings.serializer(), jsonData)
        } catch (e: Exception) {
            onError("Failed to deserialize remote engine settings. ${e.message}")
            // On bad JSON the session stays unconfigured and startScript returns normally instead
            // of suspending.
            return@withContext
        }
        val tp = engineSettings.trackingProtectionPolicy
        geckoSession.updateTrackingProtection(
            EngineSession.TrackingProtectionPolicy.select(
                trackingCategories = tp.trackingCategories.toTypedArray(),
                cookiePolicy = tp.cookiePolicy,
                cookiePolicyPrivateMode = tp.cookiePolicyPrivateMode,
                strictSocialTrackingProtection = tp.strictSocialTrackingProtection,
                cookiePurging = tp.cookiePurging
            )
        )
        geckoSession.settings.userAgentString = engineSettings.userAgentString

        // Extension installation runs on the IO context, while the session setup above runs on the
        // default context.
        withContext(coroutineContextProvider.ioContext()) {
            try {
                components.engine
                    .installExtensions(
                        ExtensionInstallAction(browserView, components, script, javaScriptInterface, onError),
                        onError = { ex -> onError(String.format("There was an issue installing the required extensions. %s", ex.message)) }
                    )
            } catch (ex: IllegalArgumentException) {
                onError(String.format("There was an issue installing the required extensions. %s", ex.message))
            } catch (ex: UnsupportedOperationException) {
                onError(String.format("There was an issue installing the required extensions. %s", ex.message))
            }
        }

        // This runs only after the install call has returned or failed.
        geckoSession.loadUrl("about:blank")

        // Suspends until the caller's job is cancelled, then throws CancellationException, so a
        // successful start never returns normally.
        awaitCancellation()
    }
}
