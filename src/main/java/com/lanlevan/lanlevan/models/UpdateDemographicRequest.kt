/*
 * Holds optional user profile fields for an update request, each defaulting to null so that an
 * instance can be built with any subset. Moshi converts it to JSON, which needs registered
 * adapters for DateTime and the enum types.
 */
package com.lanlevan.lanlevan.models

import com.eldatra.user.data.api.models.User
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import types.UpdateDemographicsLaunchSource

@JsonClass(generateAdapter = true)
data class UpdateDemographicRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val birthday: DateTime? = null,
    val gender: User.Gender? = null,
    val state: String? = null,
    val city: String? = null,
    val userZipcode: String? = null,
    val kountSessionId: String? = null,
    val marketingOptIn: Boolean? = null,
    val launchSource: UpdateDemographicsLaunchSource? = null
)
