/*
 * Holds three required shirt measurements as strings, serialized by
 * NetworkShirtMeasurementsJsonAdapter.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkShirtMeasurements(
    val chest: String,
    val bodyLength: String,
    val sleeveLength: String
)
