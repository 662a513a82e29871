/*
 * Carries a required providerId plus two nullable strings for Moshi JSON conversion.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerSubmitRequest(
    val providerId: String,
    val providerUserId: String?,
    val providerToken: String?
)
