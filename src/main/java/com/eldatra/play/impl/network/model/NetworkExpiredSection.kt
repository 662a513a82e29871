/*
 * Holds one section's title, content type string and required nested expired content.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExpiredSection(
    val title: String,
    val contentType: String,
    val content: NetworkExpiredContent,
)
