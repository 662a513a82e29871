package app.events4

import com.eldatra.user.data.api.models.User

/**
 * Posted after a user refresh has stored the user's semaphores.
 */
class SemaphoreRefreshEvent(val user: User?)
