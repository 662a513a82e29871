/*
 * Turns the ticket manager's badge count into a FeedState by pairing it with an enabled flag that
 * is computed once on the IO context. When the flag is false the badge is always hidden, whatever
 * the count.
 */
package app.notifications

import app.coroutines2.combineWithMap
import app.pendingresult.FeedState
import app.support.zendesk.SupportTicketManager
import usecases2.ShowUpdatedSupportTicketCountUseCase
import usecases2.ShowUpdatedTicketCountCoroutine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.singleOrNull

class SupportTicketNotificationStateHolder(
    updatedSupportTicketCountPublisher: SupportTicketManager,
    showUpdatedSupportTicketCountUseCase: ShowUpdatedSupportTicketCountUseCase,
) {
    val state =
        updatedSupportTicketCountPublisher.badgeCountFlow
            .combineWithMap(
                flow {
                    val collectShowUpdateSupportTicketCount =
                        flow { ShowUpdatedTicketCountCoroutine(showUpdatedSupportTicketCountUseCase)(this) }

                    // singleOrNull yields null when the inner flow emits nothing or more than one
                    // value. In that case nothing is emitted, and this flag flow stays empty.
                    collectShowUpdateSupportTicketCount.singleOrNull()?.let { enabled ->
                        emit(enabled)
                    }
                }.flowOn(showUpdatedSupportTicketCountUseCase.coroutineContextProvider.io())
            ) { updatedSupportTicketCount, isEnabled ->
                if (isEnabled.not()) return@combineWithMap FeedState.Hidden.INSTANCE

                // For example, a count of 3 shows the feed, while 0 or a negative count hides it.
                if (updatedSupportTicketCount > 0)
                    FeedState.Visible.Feed.INSTANCE
                else FeedState.Hidden.INSTANCE
            }
}
