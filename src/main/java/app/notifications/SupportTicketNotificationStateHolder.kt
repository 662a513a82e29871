package app.notifications

import app.coroutines2.combineWithMap
import app.pendingresult.FeedState
import app.supportticketsettings.ShowUpdatedSupportTicketCountUseCase
import app.supporttickets.UpdatedSupportTicketCountPublisher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.singleOrNull

class SupportTicketNotificationStateHolder(
    updatedSupportTicketCountPublisher: UpdatedSupportTicketCountPublisher,
    showUpdatedSupportTicketCountUseCase: ShowUpdatedSupportTicketCountUseCase,
) {
    /**
     * Stays Hidden while the feature flag is off, regardless of the ticket count.
     */
    val state =
        updatedSupportTicketCountPublisher.stateFlow
            .combineWithMap(
                flow {
                    val collectShowUpdateSupportTicketCount =
                        showUpdatedSupportTicketCountUseCase.observeFeatureFlag(
                            defaultEnabled = true
                        )

                    // A feature flag flow emitting zero or several values yields null here, so
                    // nothing is emitted and the combined state never produces a value.
                    collectShowUpdateSupportTicketCount.singleOrNull()?.let { enabled ->
                        emit(enabled)
                    }
                }.flowOn(showUpdatedSupportTicketCountUseCase.dispatcherProvider.io())
            ) { updatedSupportTicketCount, isEnabled ->
                if (isEnabled.not()) return@combineWithMap FeedState.Hidden

                // Only a strictly positive count shows the feed; zero or negative counts hide it.
                if (updatedSupportTicketCount > 0)
                    FeedState.Visible.Feed
                else FeedState.Hidden
            }
}
