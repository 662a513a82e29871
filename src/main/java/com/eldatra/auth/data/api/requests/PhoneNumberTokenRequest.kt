/*
 * Phone number and one-time code request, with an optional kountSessionId.
 */
package com.eldatra.auth.data.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberTokenRequest(
    val phoneNumber: String,
    val oneTimeSecurityCode: String,
    val kountSessionId: String?,
)
