/*
 * Models the two shapes of a featured reward in network JSON: a preview with title, subtitle and
 * image, and a theater with description and image, each mapping imageUrl to the key imageURL.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkFeaturedReward {

    @JsonClass(generateAdapter = true)
    data class NetworkPreview(
        val title: String,
        val subtitle: String,
        @Json(name = "imageURL") val imageUrl: String
    ) : NetworkFeaturedReward

    @JsonClass(generateAdapter = true)
    data class NetworkTheater(
        val description: String,
        @Json(name = "imageURL") val imageUrl: String
    ) : NetworkFeaturedReward
}
