/*
 * Holds a carousel's identifier, read from and written to JSON by Moshi.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDiscoverCarousel(
    val id: String
)
