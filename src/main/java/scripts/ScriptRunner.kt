package scripts

import app.ui3.ViewPresenter
import pelmedor.javascript.JavascriptEngine

/**
 * Runs a provider script in a browser (Gecko or the system WebView) with an engine exposed to it.
 */
interface ScriptRunner {
    /** The browser view the script runs in; screens show it while the script asks for input. */
    val selriTecView: ViewPresenter

    /** Evaluates a piece of JavaScript in the running page. */
    suspend fun evaluateJs(script: String)

    /**
     * Loads [script] under [label], with [javaScriptInterface] reachable from it under the name
     * [sessionId]; failures go to [onError].
     */
    suspend fun startScript(
        sessionId: String,
        label: String,
        javaScriptInterface: JavascriptEngine<*>,
        script: String,
        onError: (String) -> Unit,
    )

    /**
     * Ends this runner; what it releases is up to the browser implementation behind it.
     */
    fun close()
}
