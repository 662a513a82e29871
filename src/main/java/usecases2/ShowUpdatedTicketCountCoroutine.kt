/*
 * Asks the use case's semaphore repository whether the support-ticket badging semaphore is
 * enabled, then emits that one Boolean to the given collector on each call.
 */
package usecases2

import app.flags10.SupportTicketBadgingFlag
import kotlinx.coroutines.flow.FlowCollector

class ShowUpdatedTicketCountCoroutine(
    private val useCase: ShowUpdatedSupportTicketCountUseCase,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>) {

        val isTicketCountEnabled =
            useCase.semaphores.isSemaphoreEnabled(SupportTicketBadgingFlag.INSTANCE)
        flowCollector.emit(isTicketCountEnabled)

    }
}
