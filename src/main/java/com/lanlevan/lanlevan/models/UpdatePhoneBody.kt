/*
 * Moshi-serialized body with dateOfBirthValidation, phoneNumber and a mutable, defaulted
 * kountSessionId.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdatePhoneBody(
    val dateOfBirthValidation: String,
    val phoneNumber: String,
    var kountSessionId: String = ""
)
