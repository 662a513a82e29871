package app.notifications.publishers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Publishes the number of unread inbox notifications to whoever shows a badge for them.
 */
class NotificationCountPublisher {
    /**
     * Starts at zero, so a badge shows no count before the first publish.
     */
    private val count = MutableStateFlow(0)

    val countFlow: StateFlow<Int> = count

    fun publish(count: Int) {
        this.count.value = count
    }

    /**
     * Same write as publish; a StateFlow emits nothing when the new count equals the current one.
     */
    fun resetNotificationCount(count: Int) {
        this.count.value = count
    }
}
