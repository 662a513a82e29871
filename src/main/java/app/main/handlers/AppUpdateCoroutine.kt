/*
 * Passes a fixed version string to the localization manager's update hook, then saves the same
 * string in shared preferences as appVersionOnLastLogin.
 */
package app.main.handlers

import app.ui.util.putString2
import com.lanlevan.lanlevan.activities.main.MainActivity

class AppUpdateCoroutine(private val activity: MainActivity) {
    private val currentVersion = "3.77.0"

    suspend fun run() {
        val localizationManager = activity.localizationManager
        localizationManager.onAppUpdate(currentVersion)
        activity.sharedPreferences.putString2("appVersionOnLastLogin", currentVersion)
    }
}
