/*
 * Adapts the pending CTA-details flow into a CtaState flow. Each collect call builds a new
 * ProgramListCollector that shares the same mapper, and nothing runs until the flow is collected.
 */
package app.me.viewmodels

import app.clubs2.ClubsCtaStateMapper
import app.clubs.cta.ClubsCtaDetails
import clubs.ui.cta.CtaState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.pendingresult.PendingStatus

class ProgramListFlow(
    private val upstream: Flow<PendingStatus<List<ClubsCtaDetails>>>,
    private val programRepository: ClubsCtaStateMapper
) : Flow<CtaState> {
    override suspend fun collect(collector: FlowCollector<CtaState>) {
        upstream.collect(ProgramListCollector(collector, programRepository))
    }
}
