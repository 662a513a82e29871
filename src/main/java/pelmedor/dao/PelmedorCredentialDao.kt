package pelmedor.dao

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import kotlinx.coroutines.flow.Flow

/**
 * Credential lookups and writes. The per-user lookups join every provider with that user's
 * credentials, so a provider without credentials maps to an empty list.
 */
interface PelmedorCredentialDao {

    /**
     * This is a one-off snapshot. observeCredentialsForUser follows later changes.
     */
    suspend fun getCredentialsForUser(userId: String): Map<PelmedorProvider, List<PelmedorCredentialEntity>>

    /** Re-emits whenever the provider or credential table changes. */
    fun observeCredentialsForUser(userId: String): Flow<Map<PelmedorProvider, List<PelmedorCredentialEntity>>>

    /** Deletes the credential row of the user and provider. */
    suspend fun updateCredentialPassword(userId: String, providerId: String)

    /**
     * Returns the row id produced by the insert.
     */
    suspend fun insertCredential(credential: PelmedorCredentialEntity): Long

    /**
     * Returns null when no credential matches all three of user, provider and username. A partial
     * match gives nothing.
     */
    suspend fun getCredential(userId: String, providerId: String, providerUsername: String): PelmedorCredentialEntity?

    /** Finds the credential by provider user id, or null. */
    suspend fun updateCredentialSecrets(userId: String, providerId: String, providerUserId: String): PelmedorCredentialEntity?

    /** Renames the stored username of a provider's credential and sets its provider user id. */
    suspend fun updateUserIdOrUsername(oldUsername: String, newUsername: String, newProviderUserId: String?, providerId: String)
}
