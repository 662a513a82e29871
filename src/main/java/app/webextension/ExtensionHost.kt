package app.webextension

import app.infra.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import mozilla.components.concept.engine.webextension.Port

/**
 * The web-extension host the Gecko browser and script runners share: the browser engine, the observer it
 * registers on each session, whether the extensions are enabled, the page data kept between sessions, and the
 * scope and dispatchers its background work runs on.
 */
interface ExtensionHost {
    val engine: g81.b_2

    /** The port to the script runner's web extension once it connected (null before). */
    val port: Port?

    val observer: g81.c_2.b_2

    /**
     * A stored value; getExtensionsEnabled reads it again.
     */
    val enabled: Boolean

    /**
     * Writable, because the page data is kept between sessions.
     */
    var storedData: String

    /**
     * The host's background work runs in this scope and ends with it.
     */
    val scope: CoroutineScope

    val dispatcherProvider: CoroutineContextProvider

    /** Reads again whether the extensions are enabled. */
    suspend fun getExtensionsEnabled()
}
