/*
 * Postal address sent with a merch redemption under the shipping_address key, and also passable
 * between Android components as a Parcelable.
 */
package com.eldatra.data.rewards.api.legacy

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Snake_case JSON names map to country_code, first_name, last_name and province_code. Company,
 * country, phone and province may be left out when an address is built in Kotlin.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val company: String? = null,
    val country: String? = null,
    @Json(name = "country_code") val countryCode: String?,
    @Json(name = "first_name") val shippingAddressFirstname: String?,
    @Json(name = "last_name") val shippingAddressLastname: String?,
    val phone: String? = null,
    val province: String? = null,
    @Json(name = "province_code") val provinceCode: String?,
    val zip: String?,
): Parcelable
