/*
 * Three nullable provider fields mapped by Moshi; providerUsername is read and written under the
 * JSON key "email".
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.Json as JsonName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisconnectPartnerBody(
    @JsonName(name = "email")
    val providerUsername: String?,
    val providerToken: String?,
    val providerUserId: String?
)
