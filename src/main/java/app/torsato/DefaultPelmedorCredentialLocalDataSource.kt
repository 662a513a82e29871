/*
 * Encrypts a provider password and refresh token and stores them with the user's ids as one
 * credential row. saveCredentials checks for nulls, encrypts, builds the entity and inserts it,
 * returning a Failure with a message at the first step that fails.
 */
package app.torsato

import app.pendingresult.Result
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import pelmedor.dao.PelmedorCredentialDao
import encryption.Cryptor

internal class DefaultPelmedorCredentialLocalDataSource(
    private val pelmeDorCredentialDao: PelmedorCredentialDao,
    private val encryptionUtils: Cryptor,
) : PelmedorCredentialLocalDataSource {
    override suspend fun saveCredentials(
        userId: String,
        providerId: String,
        providerUserId: String,
        providerPassword: String?,
        providerRefreshToken: String?,
    ): Result<Boolean> {
        if (providerPassword == null) {
            return Result.Failure(message = "providerPassword is null")
        }
        if (providerRefreshToken == null) {
            return Result.Failure(message = "providerRefreshToken is null")
        }
        // Both secrets are encrypted with userId as the second argument. A null result from either
        // stops the save before anything is written.
        val encryptedPassword = encryptionUtils.encrypt(providerPassword, userId)
            ?: return Result.Failure(message = "Failed to encrypt providerPassword.")
        val encryptedRefreshToken = encryptionUtils.encrypt(providerRefreshToken, userId)
            ?: return Result.Failure(message = "Failed to encrypt providerRefreshToken.")
        // providerUserId fills both the user id and username fields, and the encrypted refresh
        // token goes into providerAppPassword.
        val credential = PelmedorCredentialEntity(
            userId = userId,
            providerId = providerId,
            providerUserId = providerUserId,
            providerUsername = providerUserId,
            providerPassword = encryptedPassword,
            providerAppPassword = encryptedRefreshToken,
        )
        val insertedId = pelmeDorCredentialDao.insertCredential(credential)
        // An insert id of -1 is treated as failure; any other id gives Success(true), so the
        // Boolean is never false.
        return if (insertedId != -1L) {
            Result.Success(true)
        } else {
            Result.Failure(message = "Failed to insert credential into database.")
        }
    }
}
