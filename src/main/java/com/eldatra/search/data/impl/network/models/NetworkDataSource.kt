/*
 * Data source model with a required name and an optional, null-defaulted version.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDataSource(
    val name: String,
    val version: String? = null
)
