package retailer.connection

import app.action.PelmedorCredential
import com.lanlevan.lanlevan.pelmedor.models.PelmedorProviderResources
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import com.lanlevan.lanlevan.pelmedor.state.JavaScriptConnectionState
import connection.ConnectionError

/**
 * Connects an account of a JavaScript provider (a retailer's or a partner's): what its script hands back is connected here, and
 * a failure becomes the screen's error state or the script's auth error call.
 */
interface JavaScriptConnectionUseCase {
    /** The provider's resources for its script, or null when the provider has none. */
    suspend fun fetchProviderResources(message: String): PelmedorProviderResources?

    /** The script to run in the provider's page for a failed connection, or null when the state stands as the screen's. */
    fun getAuthErrorMessage(appPasswordState: JavaScriptConnectionState): String?

    /** The screen's error state for a failed connection. */
    fun toErrorState(cause: String, connectionError: ConnectionError): JavaScriptConnectionState.Error

    /** Connects the account the credential names. */
    suspend fun connectAccount(message: PelmedorCredential): ConnectionState
}
