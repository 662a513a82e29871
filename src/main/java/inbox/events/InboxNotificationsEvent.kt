package inbox.events

import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification

/** Posted on the event bus whenever the user's inbox changes: the notifications it now holds. */
data class InboxNotificationsEvent(val notifications: List<InboxNotification>)
