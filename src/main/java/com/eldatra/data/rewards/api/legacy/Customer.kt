/*
 * Holds a customer's email and optional first and last names, read and written as JSON through
 * Moshi and passed between Android components as a Parcel.
 */
package com.eldatra.data.rewards.api.legacy

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Customer(
    val email: String?,
    @Json(name = "first_name")
    val customerFirstName: String? = null,
    @Json(name = "last_name")
    val customerLastName: String? = null
): Parcelable
