/*
 * Moshi request body carrying a phone number, session id and launch source, written under the JSON
 * key launch_source.
 */
package com.lanlevan.lanlevan.phoneverification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneOtpRequest(
    val phoneNumber: String,
    val kountSessionId: String,
    @Json(name = "launch_source")
    val launchSource: String
)
