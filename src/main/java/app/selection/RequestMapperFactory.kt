package app.selection

import app.error2.PelmedorAuthResponse
import app.pendingresult.Result
import pelmedor.provider.ConnectionType

/** An OAuth provider connection of one connection type: the auth code exchanged, then the account's credentials stored. */
interface RequestMapperFactory {
    /**
     * Exchanges the auth code carried by the link; null when the exchange gives no response.
     */
    suspend fun connect(providerId: String, link: String, count: String?): PelmedorAuthResponse?

    suspend fun saveCredentials(
        providerId: String,
        accessToken: String,
        refreshToken: String,
        user: String,
        version: String,
    ): Result<Boolean>

    /** Makes the connection of a connection type. */
    fun interface Mapper {
        // Gives one connection per connection type; the caller picks the type.
        fun create(connectionType: ConnectionType): RequestMapperFactory
    }
}
