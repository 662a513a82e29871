package app.webextension

import app.ui3.ViewPresenter
import pelmedor.javascript.JavascriptEngine

/**
 * What the Gecko script runner hands the engine when it installs its web extensions: the browser
 * view, the extension host, the script to run, the page's JavaScript interface and the error
 * callback.
 */
class ExtensionInstallAction(
    val browserView: ViewPresenter,
    val components: ExtensionHost,
    val script: String,
    val javaScriptInterface: JavascriptEngine<*>,
    val onError: (String) -> Unit,
)
