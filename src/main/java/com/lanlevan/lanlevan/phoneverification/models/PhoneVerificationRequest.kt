package com.lanlevan.lanlevan.phoneverification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The code sent to a phone number, sent back to verify it (PhoneVerificationRequestJsonAdapter). */
@JsonClass(generateAdapter = true)
data class PhoneVerificationRequest(
    val phoneNumber: String,
    val otp: String,
    val kountSessionId: String?,
    @Json(name = "launch_source")
    val launchSource: String
)
