package com.lanlevan.fetchlib.data.model

/**
 * Token bundle for one user; createdUserIndicator defaults to false when the caller doesn't set
 * it.
 */
data class AuthTokens(
    val userId: String,
    val accessToken: String,
    val refreshToken: String,
    val createdUserIndicator: Boolean = false
)
