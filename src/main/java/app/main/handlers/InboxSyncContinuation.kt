/*
 * Suspends until the activity's userInboxManager.syncInbox call returns; nothing else happens
 * here.
 */
package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity

internal suspend fun MainActivity.inboxSync() {
	userInboxManager.syncInbox()
}
