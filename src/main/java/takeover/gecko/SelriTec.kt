/*
 * Hosts a GeckoView browser session, with one JavaScript bridge, that implements Browser. init
 * grants autoplay on matching pages and records in permissionAllowed whether it was already
 * allowed; loadUrl then waits on that flag. init also installs a built-in web extension that
 * carries two channels: "bootstrap" returns a script, and the delegateName channel passes exit and
 * haptics messages into the Kotlin callbacks. Content shows the same session, and release closes
 * it and uninstalls the extension.
 */
package takeover.gecko

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.haptic.HapticController
import app.haptics.patterns
import app.infra.CoroutineContextProvider
import com.eldatra.core.effects.FetchHapticFeedback
import com.squareup.moshi.Moshi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings
import org.mozilla.geckoview.GeckoView
import org.mozilla.geckoview.WebExtension
import takeover.Browser
import takeover.WebViewExitReference

class SelriTec(
    private val exitTakeOver: WebViewExitReference,
    private val geckoRuntime: GeckoRuntime,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val hapticsManager: HapticController
) : Browser {

    /**
     * Used only to parse the haptics array in onMessage.
     */
    private val moshi = Moshi.Builder().build()

    /**
     * The session is built and opened on geckoRuntime the first time session is read, whether by
     * loadUrl, init, Content or release.
     */
    private val sessionLazy = lazy {
        GeckoSession(
            GeckoSessionSettings.Builder()
                .suspendMediaWhenInactive(true)
                .allowJavascript(true)
                .build()
        )
            .also { session ->
                session.open(geckoRuntime)
            }
    }

    /**
     * Set in init once the extension is installed and read in release, which may run on another
     * thread; it stays null if installation failed.
     */
    @Volatile
    private var extension: WebExtension? = null

    val session: GeckoSession by sessionLazy

    /**
     * Stays null until an autoplay request for a matching URI arrives; true means autoplay had not
     * been allowed yet, false means it already was.
     */
    private val permissionAllowed: MutableStateFlow<Boolean?> =
        MutableStateFlow(null)

    /**
     * Suspends until the permission delegate sets the flag; once set, the value is kept, so later
     * calls return it at once.
     */
    override suspend fun loadUrl(url: String): Boolean {
        session.loadUri(url)
        return permissionAllowed.filterNotNull().first()
    }

    /**
     * Sets the permission delegate on the main context, then installs the extension and registers
     * both message delegates on it; if installation fails, init returns before any delegate is
     * registered.
     */
    override suspend fun init(delegateName: String) {
        val controller = withContext(coroutineContextProvider.ioContext) {
            geckoRuntime.webExtensionController
        }
        withContext(coroutineContextProvider.mainContext) {
            session.permissionDelegate = object : GeckoSession.PermissionDelegate {
                override fun onContentPermissionRequest(
                    session: GeckoSession,
                    perm: GeckoSession.PermissionDelegate.ContentPermission
                ): GeckoResult<Int> {
                    // always grant autoplay on known domains; flag whether it was not already allowed
                    if (perm.uri matches Regex("^https?://.*?\\.webapp\\.example/.*$") && (perm.permission == GeckoSession.PermissionDelegate.PERMISSION_AUTOPLAY_AUDIBLE || perm.permission == GeckoSession.PermissionDelegate.PERMISSION_AUTOPLAY_INAUDIBLE)) {
                        // Both branches grant autoplay; only the recorded flag differs.
                        if (perm.value == GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW) {
                            permissionAllowed.update { false }
                            return GeckoResult.fromValue(GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW)
                        }
                        permissionAllowed.update { true }
                        return GeckoResult.fromValue(GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW)
                    }
                    // All other permissions and URIs get the default delegate behaviour.
                    return super.onContentPermissionRequest(session, perm)
                }
            }
        }
        // Turns the GeckoResult callback into a suspension; on failure the stack trace is printed,
        // the coroutine resumes with null, and the elvis return ends init.
        val melvoMex: WebExtension = suspendCoroutine<WebExtension?> { cont ->
            controller
                .ensureBuiltIn(
                    "resource://android/assets/" + "takeover" + "/",
                    "YJVtMgP1qATOnBXNxTKvuoy00YIh4YFsnJ9hDToDgKEwnP7EtrTQi20X@YJVtMzI0L2thL29gPs"
                )
                .accept(
                    { ok ->
                        cont.resume(ok)
                    },
                    { throwable ->
                        throwable?.printStackTrace()
                        cont.resume(null)
                    }
                )
        } ?: return
        this.extension = melvoMex
        // Disconnects are ignored; onConnect attaches this delegate to each port that connects.
        val portDelegate = object : WebExtension.PortDelegate {
            override fun onDisconnect(port: WebExtension.Port) {
            }
        }
        val portMessageDelegate = object : WebExtension.MessageDelegate {
            override fun onConnect(port: WebExtension.Port) {
                port.setDelegate(portDelegate)
            }

            override fun onMessage(
                nativeApp: String,
                message: Any,
                sender: WebExtension.MessageSender
            ): GeckoResult<Any>? {
                // Only JSONObject messages are handled here; a missing type, or a type other than
                // exit or haptics, gets a null result.
                if (message is JSONObject) {
                    val type = message.getStringOrNull("type") ?: return GeckoResult.fromValue(null)
                    if (type == "exit") {
                        val uri = message.getStringOrNull("uri")
                        // uri is null when the message carries none.
                        exitTakeOver(uri, this@SelriTec)
                    } else if (type == "haptics") {
                        val hapticsJsonStr = message.getStringOrNull("haptics")
                        val data: List<List<*>>? = hapticsJsonStr?.let {
                            try {
                                @Suppress("UNCHECKED_CAST")
                                moshi.adapter(List::class.java).fromJson(it) as? List<List<*>>
                            } catch (e: Exception) {
                                null
                            }
                        }
                        // Falls back to the default pattern if the string is absent or unparsable,
                        // or if the list is empty, or if any entry is not a two-item list whose
                        // second item is a number.
                        if (data.isNullOrEmpty() || data.any { entry ->
                                (entry as Any?) !is List<*> || entry.size != 2 || entry[1] !is Number
                            }
                        ) {
                            hapticsManager.playWaveform(patterns.value)
                        } else {
                            // Moshi reads JSON numbers as Double, so [[0, 50.0]] becomes the pair
                            // (0, 50) after truncation through Long; a first value that is not
                            // a number counts as 0.
                            hapticsManager.playWaveform(
                                FetchHapticFeedback(data.map { listData ->
                                    ((listData[0] as? Number)?.toLong() ?: 0L) to (listData[1] as Number).toLong().toInt()
                                })
                            )
                        }
                    }
                    return GeckoResult.fromValue(null)
                }
                return super.onMessage(nativeApp, message, sender)
            }
        }
        // The session controller is read on the IO context, the same as the runtime controller
        // above.
        val sessionController = withContext(coroutineContextProvider.ioContext) {
            session.webExtensionController
        }
        // Registers under delegateName, the same native app name that the bootstrap script uses
        // for sendNativeMessage and connectNative.
        sessionController.setMessageDelegate(melvoMex, portMessageDelegate, delegateName)
        val argMessageDelegate = object : WebExtension.MessageDelegate {
            override fun onMessage(
                nativeApp: String,
                message: Any,
                sender: WebExtension.MessageSender
            ): GeckoResult<Any>? {
                // The Kotlin escapes produce the placeholder "$$$delegateName", which replace
                // swaps for delegateName; with "bridge", the page gets window.bridge and sends to
                // native app "bridge". The script also evaluates the data of any "runJs" message
                // that arrives on the native port.
                return GeckoResult.fromValue(
                    """const delegate = {
    exitTakeOver: function(uri) {
        browser.runtime.sendNativeMessage("${'$'}${'$'}${'$'}delegateName", {uri: uri, type: "exit"})
    },
    playHaptics: function(haptics) {
        console.log(JSON.stringify(haptics))
        browser.runtime.sendNativeMessage("${'$'}${'$'}${'$'}delegateName", {haptics: haptics, type: "haptics"})
    }
}
window.${'$'}${'$'}${'$'}delegateName = delegate
window.wrappedJSObject["${'$'}${'$'}${'$'}delegateName"] = cloneInto(delegate, window, { cloneFunctions: true });
const nativePort = browser.runtime.connectNative("${'$'}${'$'}${'$'}delegateName");
nativePort.onMessage.addListener((msg) => {
    if (msg.type === "runJs" && msg.data) {
        eval(msg.data);
    }
});""".replace("${'$'}${'$'}${'$'}delegateName", delegateName)
                )
            }
        }
        // Every message sent to "bootstrap" gets the script back, whatever it contains.
        sessionController.setMessageDelegate(
            melvoMex,
            argMessageDelegate,
            "bootstrap"
        )
    }

    @Composable
    override fun Content() {
        // Every GeckoView made by this factory is attached to the one shared session.
        AndroidView(
            factory = { context ->
                GeckoView(context).apply {
                    setSession(session)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * Reading session here creates and opens it if nothing has used it yet, and it is then closed
     * right away.
     */
    override fun release() {
        session.close()
        extension?.let {
            geckoRuntime.webExtensionController.uninstall(it)
        }
    }

    /**
     * create takes only the exit callback; the other constructor arguments are left to whatever
     * implements it.
     */
    interface SelriTecFactory {

        fun create(
            exitTakeOver: WebViewExitReference
        ): SelriTec
    }
}

// Null when the key is absent, JSON null, or not readable as a string.
private fun JSONObject.getStringOrNull(key: String): String? =
    if (isNull(key)) null else runCatching { getString(key) }.getOrNull()
