/*
 * Holds three garment measurements as required non-null strings, carried as JSON and as Android
 * Parcels.
 */
package com.eldatra.data.rewards.api.legacy

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Measurements(
    val bodyLength: String,
    val sleeveLength: String,
    val chest: String
): Parcelable
