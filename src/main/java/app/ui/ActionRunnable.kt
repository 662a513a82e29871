/*
 * Runs one of two deferred jobs chosen by kind, casting payload and target to the types that job
 * needs, so a wrong pairing fails with ClassCastException when run.
 */
package app.ui

import app.cache.SettingsManager
import login.LoginResultRunnable
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.WebNotification

class ActionRunnable(
    public val kind: Int,
    public val payload: Any,
    public val target: Any
) : java.lang.Runnable {
    override fun run() {
        // kind 0 loads the app settings for a login button; any other kind forwards a web notification
        when (kind) {
            0 -> {
                val appId: String = payload as String
                val button: com.facebook.login.widget.LoginButton = target as com.facebook.login.widget.LoginButton
                // Settings load on whatever thread runs this Runnable, and only the result is
                // handed to the UI thread.
                val settings = SettingsManager.load(appId, false)
                button.getActivity().runOnUiThread(LoginResultRunnable(1, button, settings))
            }
            else -> {
                GeckoRuntime.d(payload as GeckoRuntime, target as WebNotification)
            }
        }
    }
}
