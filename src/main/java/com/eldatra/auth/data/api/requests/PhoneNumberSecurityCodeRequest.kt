/*
 * Request body carrying just the phone number for a security code.
 */
package com.eldatra.auth.data.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberSecurityCodeRequest(
    val phoneNumber: String,
)
