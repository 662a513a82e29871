/*
 * Holds a city and a state, both required non-null strings.
 */
package com.eldatra.user.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiStateLocation(
    val city: String,
    val state: String,
)
