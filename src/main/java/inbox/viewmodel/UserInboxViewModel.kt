/*
 * Holds the inbox screen's state and builds its rows. Loaded notifications become either an Empty
 * state or a list in which each entry carries prebuilt impression and click analytics events. The
 * extension functions in this package drive it: they set state to Loading, call the inbox manager,
 * and pass sorted results to updateNotifications. It also formats each row's relative date and
 * supplies a localized title through InvalidWordDataSource.
 */
package inbox.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.base.BaseViewModel
import impressions.ImpressionSource
import app.events2.NotificationEvents
import app.infra.CoroutineContextProvider
import app.list.InvalidWordDataSource
import app.time.format.RelativeTimeFormatter
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import inbox.InboxState
import inbox.manager.InboxManager
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus

/**
 * userInboxManager is public, and it is the manager that the package's extension functions call.
 */
class UserInboxViewModel(
    application: Application,
    private val localizationManager: FetchLocalizationManager,
    val userInboxManager: InboxManager,
    val eventBus: EventBus,
    private val durationFormatter: RelativeTimeFormatter,
    val coroutineContextProvider: app.infra.CoroutineContextProvider,
    private val notificationAnalytics: NotificationEvents,
) : BaseViewModel(application), InvalidWordDataSource {
    /**
     * Compose-observable state that starts as Loading; both this class and the package's extension
     * functions write it, and each write replaces the whole InboxState.
     */
    val state: MutableState<InboxState> = mutableStateOf(InboxState.Loading)


    /**
     * Replaces state with content built from the list in the order given; the caller is expected
     * to have sorted it already.
     */
    fun updateNotifications(notifications: List<InboxNotification>) {
        // For each notification, builds an impression event and a click event from identical data,
        // including the notification's position in the list as currentIndex.
        fun List<InboxNotification>.toWithAnalytics(): List<InboxState.InboxNotificationWithAnalytics> =
            mapIndexed { index, notification ->
                val impressionEvent: NotificationEvents.NotificationImpressionEvent = NotificationEvents.NotificationImpressionEvent(
                    impressionEventData = NotificationEvents.NotificationImpressionEventData(
                        notificationId = notification.notificationId,
                        source = notification.source.toString(),
                        createdAt = notification.createdAt.toString(),
                        isRead = notification.isRead,
                        title = notification.inboxMetadata.title,
                        subtitle = notification.inboxMetadata.subtitle,
                        imageUrl = notification.inboxMetadata.imageUrl,
                        campaignId = notification.presentationContent.campaignId,
                        currentIndex = index,
                        impressionSource = ImpressionSource.NOTIFICATIONS,
                        extras = emptyMap(),
                    )
                )
                // The click event carries the same data as the impression event, so its index
                // matches the position the row was shown at.
                val clickedEvent: NotificationEvents.NotificationClickedEvent = NotificationEvents.NotificationClickedEvent(
                    impressionEventData = NotificationEvents.NotificationImpressionEventData(
                        notificationId = notification.notificationId,
                        source = notification.source.toString(),
                        createdAt = notification.createdAt.toString(),
                        isRead = notification.isRead,
                        title = notification.inboxMetadata.title,
                        subtitle = notification.inboxMetadata.subtitle,
                        imageUrl = notification.inboxMetadata.imageUrl,
                        campaignId = notification.presentationContent.campaignId,
                        currentIndex = index,
                        impressionSource = ImpressionSource.NOTIFICATIONS,
                        extras = emptyMap(),
                    )
                )
                // Each row pairs the notification with its analytics; analyticsKeys combines
                // notificationId and campaignId.
                InboxState.InboxNotificationWithAnalytics(
                    notification = notification,
                    analytics = InboxState.NotificationsAnalytics(
                        analyticsKeys = notification.notificationId + notification.presentationContent.campaignId,
                        impressionEvent = impressionEvent,
                        impressionClickEvent = clickedEvent,
                    )
                )
            }
        // An empty list yields InboxContent.Empty rather than an empty WithNotifications, so the
        // analytics mapping runs only when there are rows to show.
        state.value = if (notifications.isNotEmpty()) (
                InboxState.InboxContent.WithNotifications(
                    notificationsWithAnalytics = notifications.toWithAnalytics()
                )
                ) else (
                InboxState.InboxContent.Empty
                )
    }

    /** The inbox row's date: how long ago the notification was created. */
    fun notificationDateDisplay(notification: InboxNotification): String =
        durationFormatter.formatRelativeTime(notification.createdAt)

    /**
     * The title comes from the localization manager under the key inbox_title and is looked up on
     * every access rather than cached.
     */
    override val title: String
        get() = localizationManager.getString("inbox_title")
}
