/*
 * Models the inbox screen's states: idle, loading, and loaded content that is either empty or a
 * list of notifications. Each notification is paired with its analytics key string and prebuilt
 * impression and click events.
 */
package inbox

import app.events2.NotificationEvents
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification

/**
 * The [InboxState] UI state.
 */
sealed class InboxState {

	object Idle : InboxState()

	object Loading : InboxState()
	sealed class InboxContent : InboxState() {
		object Empty : InboxContent()
		data class WithNotifications(
			val notificationsWithAnalytics: List<InboxNotificationWithAnalytics>
		) :
			InboxContent()
	}

	data class InboxNotificationWithAnalytics(
		val notification: InboxNotification,
		val analytics: NotificationsAnalytics
	)

	data class NotificationsAnalytics(
		val analyticsKeys: String,
		val impressionEvent: NotificationEvents.NotificationImpressionEvent,
		val impressionClickEvent: NotificationEvents.NotificationClickedEvent
	)
}
