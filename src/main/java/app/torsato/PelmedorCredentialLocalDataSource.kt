package app.torsato

import app.pendingresult.Result

/** Stores an e-receipt provider account's credential for a user. */
interface PelmedorCredentialLocalDataSource {
    /**
     * providerPassword and providerRefreshToken are nullable, so either may be left out.
     */
    suspend fun saveCredentials(
        userId: String,
        providerId: String,
        providerUserId: String,
        providerPassword: String?,
        providerRefreshToken: String?,
    ): Result<Boolean>
}
