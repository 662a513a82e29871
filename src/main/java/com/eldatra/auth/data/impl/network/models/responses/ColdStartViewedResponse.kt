/*
 * Holds the one required JSON flag deviceHasBeenSeen, read through Moshi.
 */
package com.eldatra.auth.data.impl.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColdStartViewedResponse(
    val deviceHasBeenSeen: Boolean,
)
