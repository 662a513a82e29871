/*
 * Moshi-serialized image reference with an optional URL and alternate text.
 */
package com.eldatra.torrarix.core.models.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarouselImageEntity(
    val url: String?,
    val altText: String?,
)
