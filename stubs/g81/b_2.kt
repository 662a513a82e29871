// Stand-in: Mozilla android-components' browser engine (concept-engine's Engine, R8-renamed g81.b_2), which no served artifact holds: the calls the app makes: a new session, a view to show one in, and the install of the Gecko script runner's web extensions (this engine hosts none).
package g81

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface b_2 {
    /** A new session, in the given context (null: the default one), private or not. */
    fun a(contextId: String?, private: Boolean): c_2

    /** A view that shows a session once it is rendered into it (a d_2). */
    fun b(context: Context, attrs: AttributeSet?): View

    /**
     * Installs the Gecko script runner's web extensions, then runs [action] (its app.webextension.ExtensionInstallAction)
     * on them. This engine hosts no web extensions (GeckoView is not served): it throws UnsupportedOperationException,
     * which the runner reports.
     */
    fun installExtensions(action: Any, onError: (Throwable) -> Unit) {
        throw UnsupportedOperationException("web extensions need GeckoView, which is not served")
    }
}
