package app.pelmedor.credential

import app.pelmedor.providerstatus.PelmedorCredentialProvider
import app.errors.MissingFieldException
import com.lanlevan.lanlevan.pelmedor.models.requests.EmailApiRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.time.Duration
import java.time.Instant

class CredentialFlowProvider(
    providerId: String?,
    providerUsername: String?,
    getCredentialUseCaseFactory: PelmedorCredentialProvider.Factory,
) : GetPelmedorUseCase {
    /**
     * The credential use case is created once per provider, so every invoke reads the credential
     * for the same id and username.
     */
    val getCredentialUseCase = getCredentialUseCaseFactory.create(providerId, providerUsername)

    interface Factory {
        fun create(providerId: String?, providerUsername: String?): CredentialFlowProvider
    }

    override fun invoke(): Flow<EmailApiRequest> {
        return channelFlow {
                val credential = getCredentialUseCase.getCredential()
                // A missing credential or refresh token closes the flow with an error and sends
                // nothing.
                if (credential == null) {
                    close(MissingFieldException("credential"))
                    return@channelFlow
                }
                val refreshToken = credential.providerAppPassword
                if (refreshToken == null) {
                    close(MissingFieldException("refresh_token"))
                    return@channelFlow
                }

            // Start scan from either 30 days back or last scan time, whichever is most recent
                val oneMonthAgo = Instant.now().minus(Duration.ofDays(30))
                // The scan window is capped at 30 days. A last scan 45 days ago starts at 30 days
                // ago, one 5 days ago starts at 5 days ago, and a null time starts at 30 days ago.
                val afterTime = credential.lastScanTime
                    ?.let { Instant.ofEpochMilli(it) }
                    ?.let { lastScanTime -> if (lastScanTime.isBefore(oneMonthAgo)) oneMonthAgo else lastScanTime }
                    ?: oneMonthAgo

                val request = EmailApiRequest(
                    providerUsername = credential.providerUsername,
                    providerRefreshToken = refreshToken,
                    lastScanTime = afterTime.toEpochMilli()
                )
                // Exactly one request is sent, and then the flow completes.
                send(request)
            }
    }
}
