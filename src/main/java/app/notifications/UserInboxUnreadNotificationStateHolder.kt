/*
 * Exposes the publisher's Int unread count as a FeedState flow. It does this through a
 * hand-written Flow that, each time it is collected, collects the source with an inner collector.
 * That collector converts every count and forwards the result downstream, so each collector of
 * countFlow starts its own collection of the source.
 */
package app.notifications

import app.notifications.publishers.NotificationCountPublisher
import app.pendingresult.FeedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retrieves the [NotificationCountPublisher.countFlow] and maps the value to be a [FeedState]
 */
class UserInboxUnreadNotificationStateHolder(
    userInboxUnreadNotificationCountPublisher: NotificationCountPublisher,
) {
    val countFlow: Flow<FeedState> = UnreadCountMappingFlow(
        source = userInboxUnreadNotificationCountPublisher.countFlow
    )

    private class UnreadCountMappingFlow(
        private val source: Flow<Int>
    ) : Flow<FeedState> {
        override suspend fun collect(collector: FlowCollector<FeedState>) {
            source.collect(
                collector = UnreadCountMapCollector(emitCount = collector)
            )
        }

        private class UnreadCountMapCollector<T>(
            private val emitCount: FlowCollector<FeedState>,
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The collector is generic, but here it is only built over a Flow<Int>, so the
                // cast holds.
                val unreadCount = value as Int

                val nextFeedState = when {
                    // For example, 5 unread gives Visible.Feed, while 0 or fewer gives Hidden.
                    unreadCount > 0 -> FeedState.Visible.Feed.INSTANCE
                    else -> FeedState.Hidden.INSTANCE
                }

                emitCount.emit(
                    value = nextFeedState
                )
            }
        }
    }
}
