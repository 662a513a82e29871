/*
 * Collapses a JSON list of raw token entries into one AuthTokens. The first type-0 entry supplies
 * the refresh token, user id, created flag and expiry, and the first type-1 entry supplies the
 * access token. If either is missing, it throws JsonDataException.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.lanlevan.fetchlib.data.model.AuthTokens
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException

class MoshiAuthTokenAdapter {
    @FromJson
    fun fromJson(tokens: List<AuthTokensRaw>): AuthTokens {
        val refreshToken = tokens.firstOrNull { it.type == 0 }
        val accessToken = tokens.firstOrNull { it.type == 1 }

        if (refreshToken == null || accessToken == null) {
            throw JsonDataException("Unable to read auth tokens")
        }

        return AuthTokens(
            userId = refreshToken.userId,
            refreshToken = refreshToken.token,
            accessToken = accessToken.token,
            createdUserIndicator = refreshToken.createdUserIndicator == true,
            expireDate = refreshToken.expireDate,
        )
    }
}
