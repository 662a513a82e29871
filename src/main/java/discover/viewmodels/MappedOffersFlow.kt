/*
 * Adapts a stream of pending program-list results into CTA states. Each upstream status is mapped
 * to exactly one CtaState and emitted in order. Each details item in a successful list is
 * converted through the injected ClubsCtaStateMapper.
 */
package discover.viewmodels

import app.clubs.cta.ClubsCtaDetails
import app.clubs2.ClubsCtaStateMapper
import app.pendingresult.PendingStatus
import clubs.ui.cta.CtaState
import clubs.ui.cta.ScreenLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedOffersFlow(
    private val upstream: Flow<PendingStatus<List<ClubsCtaDetails>>>,
    private val repository: ClubsCtaStateMapper,
) : Flow<CtaState> {
    override suspend fun collect(collector: FlowCollector<CtaState>) {
        upstream.collect { state ->
            val response = when (state) {
                is PendingStatus.Success -> {
                    // An empty successful list and every non-success status both produce
                    // ProgramListStateEmpty, so the collector cannot tell them apart.
                    if (state.data.isEmpty()) {
                        CtaState.ProgramListStateEmpty
                    } else {
                        // Each details item is mapped with ScreenLocation.DEFAULT and two null
                        // arguments, keeping list order and size; three details give three states.
                        CtaState.ProgramListStateLoaded(
                            state.data.map { details ->
                                repository.toState(
                                    details,
                                    ScreenLocation.DEFAULT,
                                    null,
                                    null,
                                )
                            },
                        )
                    }
                }
                else -> CtaState.ProgramListStateEmpty
            }
            // Emission happens inside the upstream collect, so a slow collector suspends the
            // upstream too.
            collector.emit(response)
        }
    }
}
