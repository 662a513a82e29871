/*
 * Stores a user's credentials for one provider as Moshi-serializable data and reports their
 * validity through CredentialHolder. Equality and hashing use only the identifying fields, so
 * entities that differ only in passwords, lastScanTime or failureCount collapse together in sets
 * and map keys.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonClass
import credential.CredentialHolder
import credential.PasswordCredentials
import java.time.Duration
import java.time.Instant

@JsonClass(generateAdapter = true)
data class PelmedorCredentialEntity(
    val userId: String,
    val providerId: String,
    val providerUserId: String? = null,
    val providerUsername: String,
    val providerPassword: String? = null,
    val providerAppPassword: String? = null,
    val lastScanTime: Long? = null,
    val failureCount: Int = 0,
) : CredentialHolder {
    /**
     * Computed in the constructor from the two password fields, so copy() yields an instance with
     * its own credentials built from the copied values.
     */
    val credentials = PasswordCredentials(providerPassword, providerAppPassword)

    override fun hasValidCredentials(): Boolean {
        return credentials.isValid()
    }

    // Equality covers only the identifying fields, not the stored passwords or scan state.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PelmedorCredentialEntity
        if (userId != other.userId) return false
        if (providerId != other.providerId) return false
        if (providerUserId != other.providerUserId) return false
        if (providerUsername != other.providerUsername) return false
        return true
    }

    /**
     * Mixes the same four fields that equals compares with a multiplier of 31 and counts a null
     * providerUserId as 0, so equal entities always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + providerId.hashCode()
        result = 31 * result + (providerUserId?.hashCode() ?: 0)
        result = 31 * result + providerUsername.hashCode()
        return result
    }

    companion object {
        val DEFAULT_EMPTY = PelmedorCredentialEntity(
            userId = "",
            providerId = "",
            providerUserId = null,
            providerUsername = "",
            providerPassword = null,
            providerAppPassword = null,
            lastScanTime = null
        )

        val DEFAULT_INVALID_USERNAME = PelmedorCredentialEntity(
            userId = "",
            providerId = "",
            providerUserId = null,
            providerUsername = "invalid@mailhost.example",
            providerPassword = null,
            providerAppPassword = null,
            lastScanTime = null
        )

        val DEFAULT_VALID_USERNAME = PelmedorCredentialEntity(
            userId = "",
            providerId = "",
            providerUserId = "providerUserId",
            providerUsername = "valid@mailhost.example",
            providerPassword = "password",
            providerAppPassword = "appPassword",
            lastScanTime = null
        )

        /**
         * Returns the stored scan time clamped to the last 30 days; null also yields the cutoff.
         * For example, a scan 45 days ago returns now minus 30 days, while a scan 10 days ago is
         * returned unchanged. A time exactly at the cutoff is kept because isBefore is false for
         * it.
         */
        fun effectiveLastScanTime(entity: PelmedorCredentialEntity): Instant {
            val maxTime = Instant.now().minus(Duration.ofDays(30))
            return entity.lastScanTime?.let(Instant::ofEpochMilli)?.takeIf { !it.isBefore(maxTime) } ?: maxTime
        }
    }
}
