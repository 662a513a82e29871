/*
 * Retailer variant of the connection use case. Connecting stores the credentials through the
 * repository, and it offers no provider resources, auth-error string or error content.
 */
package retailer.connection

import connection.ConnectionError
import app.action.PelmedorCredential
import app.infra.CoroutineContextProvider
import repos.PelmedorRepository
import com.lanlevan.lanlevan.pelmedor.models.PelmedorProviderResources
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import com.lanlevan.lanlevan.pelmedor.state.JavaScriptConnectionState

class JavaScriptRetailerConnectionUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    pelmeDorRepository: PelmedorRepository,
) : JavaScriptConnectionUseCase
{
    val coroutineContextProvider = coroutineContextProvider
    val pelmeDorRepository = pelmeDorRepository

    // Returns null at once without touching the repository.
    override suspend fun fetchProviderResources(message: String): PelmedorProviderResources? = null

    override fun getAuthErrorMessage(appPasswordState: JavaScriptConnectionState): String? = null

    // Error content is always null, and connectionError is ignored.
    override fun toErrorState(cause: String, connectionError: ConnectionError): JavaScriptConnectionState.Error =
        JavaScriptConnectionState.Error(cause, null)

    // Unlike the partner variant, this calls storeCredentials instead of connectPartner, on the
    // default context.
    override suspend fun connectAccount(message: PelmedorCredential): ConnectionState =
        kotlinx.coroutines.withContext(coroutineContextProvider.defaultContext()) {
            pelmeDorRepository.storeCredentials(message)
        }
}
