/*
 * Adapts a BrowserSession to the ViewPresenter contract, so readiness follows the host's enabled
 * flag and openSession returns that same session object.
 */
package browser

import android.content.Context
import android.view.View
import g81.d_2
import app.ui3.ViewPresenter
import app.ui3.ViewSession
import app.webextension.ExtensionHost

public class BrowserViewState(public val browserSession: BrowserSession) : ViewPresenter {
    override fun show() {
        browserSession.show()
    }

    override fun isReady(): Boolean = browserSession.components.enabled


    override fun openSession(): ViewSession = browserSession

    /**
     * The cast throws ClassCastException for any view that is not a d_2.
     */
    override fun viewBinder(): (View) -> Unit = { view ->
        (view as d_2).a(browserSession.session) }


    override fun viewFactory(): (Context) -> View = { context -> browserSession.components.engine.b(context, null) }

    public class Components(public val components: ExtensionHost)
}
