/*
 * Wraps one engine session built from the host at construction, registers the host's observer on
 * it, and hands display, view creation and closing to that session.
 */
package browser

import kotlinx.coroutines.launch
import t71.u_2
import app.ui3.ViewSession
import app.webextension.ExtensionHost

public class BrowserSession(public val components: ExtensionHost) : ViewSession {
    public val session: g81.c_2 = components.engine.a(null, false)

    init {
        (session as u_2).register(components.observer)
        session.l(g81.c_2.f_2.HIGH)
    }

    override fun show() {
        session.c(true)
    }

    override fun isVisible(): Boolean = components.enabled


    override fun createView(): Any = session

    override fun close() {
        session.a()
        components.storedData = ""
        // Launched without waiting, so close returns before this IO-context work runs, and only
        // after the stored data is cleared.
        components.scope.launch(components.dispatcherProvider.ioContext) {
            components.getExtensionsEnabled()
        }
    }
}
