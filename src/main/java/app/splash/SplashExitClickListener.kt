package app.splash

import android.app.Activity
import android.content.DialogInterface
import kotlin.system.exitProcess

/**
 * The button of the dialog shown when no WebView is installed: the app can't run, so it closes.
 */
class SplashExitClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The task is removed first so the app does not come back from recents on this screen.
        activity.finishAndRemoveTask()
        // exitProcess never returns, so nothing after this call runs; status 0 is a normal exit.
        exitProcess(0)
    }
}
