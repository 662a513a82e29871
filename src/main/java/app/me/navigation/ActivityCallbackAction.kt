/*
 * Launches the aliased DialogLauncher with the held activity when invoked; if the activity is
 * null, nothing happens.
 */
package app.me.navigation

import android.app.Activity
import playstore.GoToPlayStore as DialogLauncher

internal class ActivityCallbackAction(
    private val activity: Activity?,
    private val dialogLauncher: DialogLauncher,
) : () -> Unit {
    override fun invoke() {
        activity?.let { activity -> dialogLauncher.launch(activity) }
    }
}
