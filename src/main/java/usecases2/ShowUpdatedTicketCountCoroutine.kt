package usecases2

import helpcenter.HelpCenterSemaphores
import kotlinx.coroutines.flow.FlowCollector
import semaphores.SemaphoreRepository

class ShowUpdatedTicketCountCoroutine(
    private val useCase: ShowUpdatedSupportTicketCountUseCase,
) {

    /**
     * Emits exactly one value, the flag read at call time, and returns; later flag changes are not
     * observed here.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>) {

        val isTicketCountEnabled =
            SemaphoreRepository.isSemaphoreEnabled(useCase.semaphores, HelpCenterSemaphores.SHOW_UPDATED_TICKET_COUNT)
        flowCollector.emit(isTicketCountEnabled)

    }
}
