package com.eldatra.auth.data.api.requests

import r01.JsonClass

/**
 * Adapter generated for this class; kountSessionId is the only optional field.
 */
@JsonClass(generateAdapter = true)
internal data class PhoneNumberTokenRequest(
    val phoneNumber: String,
    val oneTimeSecurityCode: String,
    val kountSessionId: String?,
)
