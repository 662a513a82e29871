/*
 * Same user id and token as ConnectPartnerApiResponse, plus the username, which maps to the JSON
 * key "email".
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectWithSocialResponse(
    val providerUserId: String,
    val providerToken: String,
    @Json(name = "email") val providerUsername: String
)
