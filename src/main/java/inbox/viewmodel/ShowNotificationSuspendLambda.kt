/*
 * Asks the view model's inbox manager to show a notification, passing only its id.
 */
package inbox.viewmodel

import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification

internal suspend fun UserInboxViewModel.showNotification(notification: InboxNotification) {
    userInboxManager.showInboxNotification(notification.notificationId)
}
