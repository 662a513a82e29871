/*
 * Deletes a notification through the view model's inbox manager, passing only its id.
 */
package inbox.viewmodel

import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification

internal suspend fun UserInboxViewModel.deleteNotification(notification: InboxNotification) {
    userInboxManager.deleteInboxNotification(notification.notificationId)
}
