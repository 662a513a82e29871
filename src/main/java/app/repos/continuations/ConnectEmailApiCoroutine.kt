package app.repos.continuations

import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState.Connected
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState.Error
import app.errors.MissingFieldException as InvalidArgumentException
import repos.PelmedorRepository

/**
 * Coroutine to connect email provider with API flow.
 * 1. Gets provider from the DAO and returns error if it is null.
 * 2. Tries to insert the credential through the repository.
 */
class ConnectEmailApiCoroutine(
    private val repository: PelmedorRepository,
    private val providerId: String?,
    private val providerUsername: String?,
    private val password: String?
) {

    /**
     * Always null here, so the email API flow never sends a pin.
     */
    private val pin: String? = null

    suspend operator fun invoke(): ConnectionState {
        // A null id or username stops before any DAO lookup or insert, returning DataNotFound with
        // no provider.
        val id = providerId ?: return Error.DataNotFound(null, InvalidArgumentException("provider_id"))
        val username = providerUsername ?: return Error.DataNotFound(null, InvalidArgumentException("provider_username"))
        // An unknown provider id also yields DataNotFound, so the credential is inserted only for
        // a provider that exists.
        val provider = repository.pelmedorProviderDao.getProvider(id)
            ?: return Error.DataNotFound(null, InvalidArgumentException("provider"))

        val inserted = repository.insertPelmedorCredential(id, null, username, password, pin, null)

        // A failed insert still reports the looked-up provider alongside the error.
        return if (inserted) Connected.EmailApi(provider) else Error.Unknown(
            provider,
            Exception("insertPelmedorCredential")
        )
    }
}
