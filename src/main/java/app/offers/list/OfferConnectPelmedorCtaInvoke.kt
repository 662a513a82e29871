/*
 * Resolves the provider call-to-action for a fixed offer and the given user by delegating to
 * OfferConnectPelmedorCtaUseCase.
 */
package app.offers.list

import app.offers.detail.ProviderState
import app.pendingresult.PendingStatus
import com.eldatra.user.data.api.models.User

class OfferConnectPelmedorCtaInvoke(
    private val offerId: String,
    private val useCase: OfferConnectPelmedorCtaUseCase,
){

    suspend operator fun invoke(user : User?): PendingStatus<ProviderState> {
        // Without a user there is no id to pass on.
        if (user == null) {
            return PendingStatus.Error(null)
        }
        return useCase.resolvePelmedorCta(offerId, user.id)
    }
}
