/*
 * Offer entry read from JSON: required id, pinned defaulting to false.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDiscoverOffer(
    val id: String,
    val pinned: Boolean = false
)
