/*
 * Holds a category's name and integer rank, decoded by a generated Moshi adapter.
 */
package com.eldatra.discover.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCategory(
    val name: String,
    val rank: Int,
)
