// Stand-in: Mozilla android-components' web-extension message port (concept-engine's webextension.Port), which no served artifact holds: the one call the app makes, posting a JSON message to the extension.
package mozilla.components.concept.engine.webextension

import org.json.JSONObject

abstract class Port {
    /** Posts [message] to the web extension on the other end. */
    abstract fun postMessage(message: JSONObject)
}
