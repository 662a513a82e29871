/*
 * Fetches the stored credential for one provider and user and emits either a MissingFieldError for
 * the first absent field or a PartnerApiRequest built from it. The assisted factory supplies both
 * ids, which are passed once to the credential provider factory when the use case is built. The
 * credential is then read each time the flow from invoke is collected.
 */
package app.pelmedor.credential

import app.pelmedor.error.MissingFieldError
import app.pelmedor.providerstatus.PelmedorCredentialProvider
import com.lanlevan.lanlevan.pelmedor.models.requests.PartnerApiRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetPartnerApiPelmedorUseCase @AssistedInject constructor(
    @Assisted("providerId")
    providerId: String,
    @Assisted("providerUserId")
    providerUserId: String,
    getCredentialUseCaseFactory: PelmedorCredentialProvider.Factory,
) : GetPelmedorUseCase {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("providerId") providerId: String, @Assisted("providerUserId") providerUserId: String): GetPartnerApiPelmedorUseCase
    }

    private val getCredentialUseCase = getCredentialUseCaseFactory.create(
        providerId,
        providerUserId,
    )

    override operator fun invoke(): Flow<PelmedorUseCaseOutput?> = channelFlow {
        val credential = getCredentialUseCase.getCredential()

        // Each path below sends one value and then ends, so a collector gets a single output per
        // collection.
        if (credential == null) {
            trySend(MissingFieldError("credential"))
            return@channelFlow
        }

        val providerId = credential.providerId
        val providerUserId = credential.providerUserId
            ?: run {
                trySend(MissingFieldError("provider_user_id"))
                return@channelFlow
            }
        val providerAppPassword = credential.providerAppPassword
            ?: run {
                trySend(MissingFieldError("provider_app_password"))
                return@channelFlow
            }

        // The app password, not the account password, goes out as providerToken.
        val partnerApiRequest = PartnerApiRequest(
            providerId = providerId,
            providerUserId = providerUserId,
            providerToken = providerAppPassword,
        )

        send(partnerApiRequest)
    }
}
