/*
 * Holds one user's stored credentials for a provider and serializes through the generated Moshi
 * adapter beside it. Presence is answered from the two password fields alone, while equality and
 * hashing use only the four identifying fields. Two entities can therefore be equal yet hold
 * different passwords, scan times or failure counts.
 */
package com.eldatra.galsavex.data.impl.local.entities

import com.squareup.moshi.JsonClass
import app.model.ApiCredential
import app.model.Presence

/**
 * E receipt credential entity
 */
@JsonClass(generateAdapter = true)
data class PelmedorCredentialEntity(
    val userId: String,
    val providerId: String,
    val providerUserId: String? = null,
    val providerUsername: String,
    val providerPassword: String? = null,
    val providerAppPassword: String? = null,
    val lastScanTime: Long? = null,
    val failureCount: Int = 0
) : Presence {
    /**
     * Built once from the constructor's two password values. Because it is declared in the body,
     * it is not written by the generated adapter. copy() builds a fresh one from the new
     * arguments.
     */
    private val passwords = ApiCredential(providerPassword, providerAppPassword)

    /**
     * Comes straight from the wrapped passwords, so the user id, username, scan time and failure
     * count have no effect on it.
     */
    override val isPresent: Boolean
        get() = passwords.isPresent

    // Equality only covers the identifying fields, not the secrets or scan state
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
     * Hashes exactly the four fields compared in equals, so equal entities always share a hash. A
     * null providerUserId contributes 0.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + providerId.hashCode()
        result = 31 * result + (providerUserId?.hashCode() ?: 0)
        result = 31 * result + providerUsername.hashCode()
        return result
    }

    /**
     * All three samples have an empty userId and providerId. Only valid has a providerUserId and
     * passwords. Empty and invalid differ from each other only by username.
     */
    companion object {
        val empty = PelmedorCredentialEntity(
            userId = "",
            providerId = "",
            providerUserId = null,
            providerUsername = ""
        )
        val valid = PelmedorCredentialEntity(
            userId = "",
            providerId = "",
            providerUserId = "providerUserId",
            providerUsername = "valid@provider.com",
            providerPassword = "password",
            providerAppPassword = "appPassword"
        )
        val invalid = PelmedorCredentialEntity(
            userId = "",
            providerId = "",
            providerUserId = null,
            providerUsername = "invalid@provider.com"
        )
    }
}
