/*
 * Decides which provider-connect prompt an offer shows. Offers whose receipts are not digital hide
 * it. Otherwise the offer click is registered to learn which providers apply. The prompt is hidden
 * when none apply or when the user already has credentials for one of them; else it names one
 * provider or several.
 */
package app.offers.list

import app.infra.CoroutineContextProvider
import app.offer.reaction.ReceiptType
import app.offers.detail.ProviderState
import app.offers.sync.OfferRepository
import app.pendingresult.PendingStatus
import repos.PelmedorRepository
import userapi.UserRepository
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import kotlinx.coroutines.flow.first
import semaphores.SemaphoreFlagRepository

class OfferConnectPelmedorCtaUseCase(
    val offerRepository: OfferRepository,
    val userRepository: UserRepository,
    val coroutineContextProvider: CoroutineContextProvider,
    val pelmedorRepository: PelmedorRepository,
    override val flagsUseCase: SemaphoreFlagRepository
) : FlagsProvider {


    suspend fun resolvePelmedorCta(
        offerId: String?,
        userId: String): PendingStatus<ProviderState> {
        if (offerId == null) {
            return PendingStatus.Error(null)
        }

        val offer = offerRepository.getOffer(offerId).first()
            ?: return PendingStatus.Error(null)

        if (offer.actionRequirementReceiptType != ReceiptType.DIGITAL) {
            return PendingStatus.Success(ProviderState.Hide)
        }

        // Registers the click as a side effect and reads the applicable provider ids from the
        // returned states.
        val clickRegistrationStates = offerRepository.registerOfferClick(offerId, userId)
        val providerIds = clickRegistrationStates.map { state -> state.providerId }

        // Keeps only the providers from that list for which the user has at least one stored
        // credential.
        val presentUserProviderIds = pelmedorRepository.getCredentialsGroupedByProvider()
            .filter { (provider, continuations) ->
                provider.id in providerIds && continuations.isNotEmpty()
            }
            .keys
            .map { it.id }

        if (providerIds.isEmpty() || presentUserProviderIds.isNotEmpty()) {
            return PendingStatus.Success(ProviderState.Hide)
        }

        // Example: ids [a] gives SingleProvider(a); ids [a, b] with no credentials gives
        // MultipleProvider.
        if (providerIds.size == 1) {
            return PendingStatus.Success(
                ProviderState.Provider.SingleProvider(
                    providerId = providerIds.first()
                )
            )
        }

        return PendingStatus.Success(
            ProviderState.Provider.MultipleProvider
        )
    }
}
