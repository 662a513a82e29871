package browser.webview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.ui3.ViewPresenter
import app.ui3.ViewSession

/**
 * [ViewPresenter] implementation for the [BrowserSession].
 *
 * @property session The session to present.
 */
class BrowserSessionView(
    private val session: BrowserSession) : ViewPresenter {

    /**
     * The same stateless binder is returned on every bind.
     */
    override fun viewBinder(): (View) -> Unit = ResetLayout

    /**
     * Called with any context, but always returns the session's single WebView rather than a new
     * one.
     */
    override fun viewFactory(): (Context) -> View = { context ->

            //  Get the WebView instance from the session
            val webView = session.createView() as WebView

            //  A reused WebView may still be attached to a previous parent
            if (webView.parent != null) {
                //  Remove the WebView from it's current parent
                (webView.parent as ViewGroup).removeView(webView)
            }

            webView
        }

    /**
     * Makes the bound view fill its parent and forces it visible, since a reused view may keep
     * earlier layout settings.
     */
    object ResetLayout: (View) -> Unit {
        override fun invoke(view: View) {

            view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Readiness follows the session, so it is true only when the WebView can go back.
     */
    override fun isReady(): Boolean = session.isVisible()

    /**
     * Forwards to the session, which navigates the WebView back.
     */
    override fun show() {
        session.show()
    }

    override fun openSession(): ViewSession = session
}
