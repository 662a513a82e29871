package offerdetail

import app.offers.detail.ProviderState
import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Determines whether we should show a connect e-receipt
 * call to action
 */
fun OfferDetailViewModel.ConnectPelmedorCtaResultFlow(): Flow<PendingStatus<ProviderState>> {
    // Each previewEvents emission cancels the running use case flow and starts a new one for the
    // same challengeId.
    return previewEvents
        .transformLatest {
            // The use case resolves the prompt for this offer and the signed-in user.
            emit(offerConnectPelmedorCtaUseCase.resolvePelmedorCta(args.challengeId, userRepository.getUserId() ?: ""))
        }
}
