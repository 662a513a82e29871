package com.lanlevan.lanlevan.onboarding.models

import com.lanlevan.lanlevan.models.User

import hg0.o_2

import moshi.JsonClass

/**
 * Only kountSessionId is required; every other field defaults to null, so a caller can send just
 * the fields it has.
 */
@JsonClass(generateAdapter = true)
data class CreateDemographicsRequest(
    val kountSessionId: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: o_2? = null,
    val gender: User.Gender? = null,
    val state: String? = null,
    val marketingOptIn: Boolean? = null,
)
