package offerdetail

import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Determines whether we should show a connect e-receipt
 * call to action
 */
fun OfferDetailViewModel.ConnectPelmedorCtaResultFlow(): Flow<PendingStatus> {
    // Each previewEvents emission cancels the running use case flow and starts a new one for the
    // same challengeId.
    return previewEvents
        .transformLatest {
            emitAll(offerConnectPelmedorCtaUseCase(args.challengeId))
        }
}
