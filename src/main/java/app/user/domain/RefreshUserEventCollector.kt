/*
 * Handles each refresh event by refreshing the user with error handling turned off; the event's
 * own contents are never read.
 */
package app.user.domain

import com.eldatra.user.data.api.models.RefreshUserEvent

class RefreshUserEventCollector(private val useCase: ObserveRefreshUserEventUseCase) {
    suspend operator fun invoke(event: RefreshUserEvent) {
        useCase.refreshUser(false)
    }
}
