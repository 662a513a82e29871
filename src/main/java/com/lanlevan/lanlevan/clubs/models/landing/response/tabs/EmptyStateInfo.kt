/*
 * Holds an empty-state message text and an image URL, both required.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyStateInfo(
    val text: String,
    val imageUrl: String
)
