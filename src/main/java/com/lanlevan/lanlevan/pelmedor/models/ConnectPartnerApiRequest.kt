/*
 * Request body holding a provider id and credentials; in JSON the username is read and written
 * under "email" and the password under "password".
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectPartnerApiRequest(
    val providerId: String,
    @Json(name = "email") val providerUsername: String,
    @Json(name = "password") val providerPassword: String
)
