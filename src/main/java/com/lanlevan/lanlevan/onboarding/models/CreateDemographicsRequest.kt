/*
 * Request body model for demographic data with a generated Moshi adapter; only kountSessionId is
 * required, and every other field defaults to null.
 */
package com.lanlevan.lanlevan.onboarding.models

import com.eldatra.user.data.api.models.User

import org.joda.time.LocalDate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDemographicsRequest(
    val kountSessionId: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: LocalDate? = null,
    val gender: User.Gender? = null,
    val state: String? = null,
    val marketingOptIn: Boolean? = null,
)
