package com.lanlevan.lanlevan.start

import analytics2.AnalyticsEvent
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotificationMetadata
import com.lanlevan.lanlevan.marketing_comms.models.PresentationContent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Me tab's notifications row opens the inbox: the user's notifications from the backend's notification service
 * are listed, and a tapped one is opened (its click recorded, the app asks to show it); an empty inbox shows its message.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class InboxTest {
    private lateinit var activity: MainActivity
    /**
     * Subscribed only after launch (in [open]), because launch replaces the default bus.
     */
    private val events = Events()

    @After
    fun stop() {
        // Taken off the bus before the apps close; the next launch starts a new bus anyway.
        EventBus.getDefault().unregister(events)
        Host.stop()
    }

    @Test
    fun notificationsAreListedAndOneOpens() {
        // Made 2 days and 1 day before now, so their ages stay the same whenever the test runs.
        open(listOf(notification("n-1", "Double points today", 2), notification("n-2", "Your receipt was approved", 1)))
        Host.await(activity) { Host.visibleTexts(activity).takeIf { "Double points today" in it && "Your receipt was approved" in it } }
        Host.tap(Host.await(activity) { Host.text(activity, "Double points today") })
        // The click's event (its name starts so) and the show request naming n-1 come from the
        // app's threads, in either order.
        Host.await(activity) { events.seen.takeIf { seen -> seen.any { it.startsWith("notification_clicked") } && "show_inbox_notification_not_found n-1" in seen } }
    }

    @Test
    fun emptyInboxShowsItsMessage() {
        open(emptyList())
        Host.await(activity) { Host.visibleTexts(activity).takeIf { "Inbox no messages" in it } }
    }

    /** Launches signed in (the inbox on the notification service) with [inbox] and taps the Me tab's notifications row. */
    private fun open(inbox: List<InboxNotification>) {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        activity = Host.launch(tokens) {
            // This semaphore puts the inbox on the notification service, which the backend serves
            // from inboxNotifications.
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = mapOf("inbox_use_notification_service" to "true"))
            it.inboxNotifications[tokens.userId] = inbox
        } as MainActivity
        // After launch, since launch replaced the default bus and the app posts to the new one.
        EventBus.getDefault().register(events)
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main me") })
        Host.tap(Host.await(activity) { Host.text(activity, "Me notifications title") })
    }

    private fun notification(id: String, title: String, daysAgo: Int) = InboxNotification(notificationId = id,
        createdAt = DateTime.now().minusDays(daysAgo), inboxMetadata = InboxNotificationMetadata(title, null, null),
        presentationContent = PresentationContent(7L))

    /** The analytics events posted on the app's bus: each name with the notification id it names, if any. */
    class Events {
        // Written by whichever thread posts an event and read by the test thread.
        val seen: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

        @Subscribe
        fun on(event: AnalyticsEvent) {
            // An event that names no notification is kept with "null" after its name.
            seen += "${event.name} ${event.properties?.get("notification_id")}"
        }
    }
}
