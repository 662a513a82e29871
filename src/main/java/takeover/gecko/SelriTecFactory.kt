package takeover.gecko

import takeover.Browser
import takeover.WebViewExitReference

/** Makes the Gecko-backed takeover browser (SelriTec); [onClose] ends the takeover from its page. */
fun interface SelriTecFactory {
    /**
     * A fun interface, so a lambda taking the onClose reference can serve as the factory.
     */
    fun create(onClose: WebViewExitReference): Browser
}
