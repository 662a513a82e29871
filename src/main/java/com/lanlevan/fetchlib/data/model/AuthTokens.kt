package com.lanlevan.fetchlib.data.model

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Token bundle for one user; createdUserIndicator defaults to false when the caller doesn't set
 * it. expireDate is the refresh token's expiry when the server sends one.
 */
@JsonClass(generateAdapter = true)
data class AuthTokens @JvmOverloads constructor(
    val userId: String,
    val accessToken: String,
    val refreshToken: String,
    val createdUserIndicator: Boolean = false,
    val expireDate: DateTime? = null
)
