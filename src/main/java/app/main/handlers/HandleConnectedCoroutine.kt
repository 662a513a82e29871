/*
 * Hands the activity's current version code to its update manager's handleUpdate.
 */
package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity

private suspend fun MainActivity.handleConnected() {
    appUpdateManager.handleUpdate(appUpdateManager.currentVersionCode())
}
