/*
 * Converts pending results of club CTA details into a CtaState for the program list. Each detail
 * is mapped through ClubsCtaStateMapper with the default screen location, and the state is then
 * forwarded downstream.
 */
package app.me.viewmodels

import app.clubs2.ClubsCtaStateMapper
import app.clubs.cta.ClubsCtaDetails
import clubs.ui.cta.CtaState
import clubs.ui.cta.ScreenLocation
import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.FlowCollector

class ProgramListCollector(
    private val upstream: FlowCollector<CtaState>,
    private val programRepository: ClubsCtaStateMapper
): FlowCollector<PendingStatus<List<ClubsCtaDetails>>> {
    override suspend fun emit(value: PendingStatus<List<ClubsCtaDetails>>) {
        // Every non-Success status falls to the else branch and shows the empty list, so the UI
        // gets no separate loading or failure state from here.
        val result = when(value) {
            is PendingStatus.Success -> {
                val details = value.data
                if (details.isEmpty()) {
                    CtaState.ProgramListStateEmpty
                } else {
                    CtaState.ProgramListStateLoaded(
                        latestDetails = details.map {
                            programRepository.toState(
                                it,
                                ScreenLocation.DEFAULT,
                                null,
                                null,
                            )
                        }
                    )
                }
            }
            else -> CtaState.ProgramListStateEmpty
        }
        upstream.emit(result)
    }
}
